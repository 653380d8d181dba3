package com.quavovo.weiketang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.MainActivity;
import com.quavovo.common.AppContent;
import com.quavovo.emoji.KJChatKeyboard;
import com.quavovo.fragment.WeiClassRoomFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurriculumInfoActivityTest {

    /** The classroom's course list, then its first course. */
    private static CurriculumInfoActivity openCourse() {
        MainActivity main = WeiClassRoomFragmentTest.openClassroom();
        RecyclerView all = main.findViewById(R.id.recycAllCurriculum);
        Await.tap(all.getChildAt(0));
        Intent started = shadowOf(main).getNextStartedActivity();
        CurriculumInfoActivity course = Robolectric.buildActivity(CurriculumInfoActivity.class, started).setup().get();
        WeiClassRoomFragmentTest.layout(course);
        return course;
    }

    @Test
    public void watchACourseBrowseItsTabsAndComment() {
        CurriculumInfoActivity course = openCourse();
        XTabLayout tabs = course.findViewById(R.id.xTablayoutCurriculiminfo);
        assertEquals(4, tabs.getTabCount());
        ViewPager pages = course.findViewById(R.id.viewpageCurriculiminfo);
        assertEquals("简介", pages.getAdapter().getPageTitle(0).toString());
        assertEquals("目录", pages.getAdapter().getPageTitle(3).toString());

        pages.setCurrentItem(1);
        Await.settle();
        KJChatKeyboard box = course.findViewById(R.id.chat_comment_input_box);
        EditText input = box.getEditTextBox();
        input.setText("讲得好");
        Await.tap(((ViewGroup) box).getChildAt(1));
        assertEquals("", input.getText().toString());

        Await.tap(course.findViewById(R.id.img_back));
        assertEquals(true, course.isFinishing());
    }

    @Test
    public void searchTheClassroomKeepsTheTermsInHistory() {
        MainActivity main = WeiClassRoomFragmentTest.openClassroom();
        Await.tap(main.findViewById(R.id.layoutWeiHomeSearch));
        Intent started = shadowOf(main).getNextStartedActivity();
        SearchWeiketangActivity search = Robolectric.buildActivity(SearchWeiketangActivity.class, started).setup().get();
        EditText edit = search.findViewById(R.id.editSearch);
        edit.setText("选品");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        edit.setText("话术");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("选品&话术", AppContent.getSearchWeiHistory());

        SearchWeiketangActivity again = Robolectric.buildActivity(SearchWeiketangActivity.class, started).setup().get();
        WeiClassRoomFragmentTest.layout(again);
        RecyclerView history = again.findViewById(R.id.recyclerhistory);
        assertEquals(2, history.getAdapter().getItemCount());
        Await.tap(again.findViewById(R.id.imgdelhistory));
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals("", AppContent.getSearchWeiHistory());
    }
}
