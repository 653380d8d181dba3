/*
 * Robolectric tests that start MainActivity the way the launcher does, switch to the classroom
 * tab, then tap rows and buttons and check which activity each tap starts. They read the started
 * intents from the activity's shadow. openClassroom and layout are public static so other tests
 * can reuse them. layout must run after any tap that changes the screen, so lists have child rows
 * and views have bounds before they are read or tapped. showLiveTab expects an activity already
 * returned by openClassroom.
 */
package com.quavovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.WeiCrearteliveActivity;
import com.quavovo.activity.WeiLiveActivity;
import com.quavovo.activity.WeiOpenVIPActivity;
import com.quavovo.weiketang.activity.CurriculumInfoActivity;
import com.quavovo.weiketang.activity.CurriculumMoreListActivity;
import com.quavovo.weiketang.activity.SearchWeiketangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeiClassRoomFragmentTest {

    /** The app as the launcher starts it, then the "微课堂" tab tapped. */
    public static MainActivity openClassroom() {
        // The intent carries ACTION_MAIN and CATEGORY_LAUNCHER, so MainActivity receives the same
        // intent a home-screen launch delivers.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // findViewById finds attached views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The tab is switched by tapping its layout rather than by calling into the activity, so
        // the test follows the same click path a user takes.
        Await.tap(activity.findViewById(R.id.layoutWeiClassRoom));
        layout(activity);
        return activity;
    }

    /**
     * Measures the decor view with EXACTLY specs of 1080 by 1920 pixels and lays it out from the
     * origin. Without this pass, a RecyclerView can hold no children and the row assertions fail.
     */
    public static void layout(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The "直播" tab of the classroom. */
    public static void showLiveTab(MainActivity activity) {
        com.androidkun.xtablayout.XTabLayout tabs = activity.findViewById(R.id.xtablayoutwei);
        // Child 0 of the tab layout is taken as the strip that holds the tab views, and its child
        // 1 as the second tab. Reordering the tabs changes which index is needed here.
        Await.tap(((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        layout(activity);
    }

    /**
     * getNextStartedActivity hands back the oldest started intent not yet read, so each call
     * consumes one. Calling it right after each tap keeps intents paired with taps. It returns
     * null when nothing started, which fails at getComponent.
     */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theCourseTabListsCoursesAndOpensOne() {
        MainActivity activity = openClassroom();
        RecyclerView all = activity.findViewById(R.id.recycAllCurriculum);
        assertTrue(all.getChildCount() > 0);
        Await.tap(all.getChildAt(0));
        assertEquals(CurriculumInfoActivity.class.getName(), next(activity).getComponent().getClassName());

        Await.tap(activity.findViewById(R.id.imgmore));
        Intent more = next(activity);
        assertEquals(CurriculumMoreListActivity.class.getName(), more.getComponent().getClassName());
        // The captured intent is replayed into a real CurriculumMoreListActivity, so the extras it
        // carries are what fill the 10-item list.
        CurriculumMoreListActivity list = Robolectric.buildActivity(CurriculumMoreListActivity.class, more).setup().get();
        assertEquals(10, ((RecyclerView) list.findViewById(R.id.recyclerallmore)).getAdapter().getItemCount());

        Await.tap(activity.findViewById(R.id.layoutWeiHomeSearch));
        assertEquals(SearchWeiketangActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void theLiveTabOpensARoomAndThePlusAsksToOpenTheClassroomLive() {
        MainActivity activity = openClassroom();
        showLiveTab(activity);
        Await.tap(activity.findViewById(R.id.imgone));
        assertEquals(WeiLiveActivity.class.getName(), next(activity).getComponent().getClassName());

        // The same imgmore id sits on the live tab here, and tapping it opens a dialog fragment
        // instead of starting an activity.
        Await.tap(activity.findViewById(R.id.imgmore));
        // The dialog is looked up by the tag "classroomfragment", so the tag used when it is shown
        // must stay the same.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("classroomfragment");
        assertNotNull(dialog);
        Await.tap(dialog.getView().findViewById(R.id.tvTipsItem));
        assertEquals(WeiOpenVIPActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
