/*
 * Walks from the classroom's course list into the first course, checks its tabs, posts a comment
 * from the second page and leaves with the back button. openCourse uses WeiClassRoomFragmentTest
 * to reach the main screen and taps the first row of the course list. It then builds the course
 * activity from the intent that tap started and lays it out with the same helper, so its views can
 * be found and tapped.
 */
package com.quavovo.weiketang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.MainActivity;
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
        // The started intent is reused unchanged, so the course screen gets the same extras the
        // tap put in it.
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
        // Only the first and last of the four page titles are checked.
        assertEquals("简介", pages.getAdapter().getPageTitle(0).toString());
        assertEquals("目录", pages.getAdapter().getPageTitle(3).toString());

        // Moves to the second page and lets it settle before the comment box on that page is
        // looked up.
        pages.setCurrentItem(1);
        Await.settle();
        KJChatKeyboard box = course.findViewById(R.id.chat_comment_input_box);
        EditText input = box.getEditTextBox();
        input.setText("讲得好");
        // The box's second child is taken to be the send button. An empty input afterwards is what
        // the test treats as a sent comment.
        Await.tap(((ViewGroup) box).getChildAt(1));
        assertEquals("", input.getText().toString());

        // Tapping back must finish the course activity rather than leave it open.
        Await.tap(course.findViewById(R.id.img_back));
        assertEquals(true, course.isFinishing());
    }
}
