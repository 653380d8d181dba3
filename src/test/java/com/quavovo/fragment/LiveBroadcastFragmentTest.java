/*
 * Robolectric tests of the live tab. openLiveTab launches MainActivity, taps the live tab and
 * waits until both the top list and the room list have rows. Tests then check row text, the page
 * query sent to the backend and the intents that taps start. list() lays out the whole window at
 * 1080x1920 on every call, so each lookup returns a list with its current children. pullUp fakes a
 * finger drag on the refresh layout to load the next page, and stubbed backend answers drive both
 * the added row and the failure toast.
 */
package com.quavovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.LiveActivity;
import com.quavovo.activity.LoginPhoneActivity;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.SearchActivity;
import com.quavovo.common.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LiveBroadcastFragmentTest {

    /** The app as the launcher starts it, then the live tab tapped and its rooms loaded. */
    private static MainActivity openLiveTab() {
        // Same launcher intent as a cold start from the home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Await.tap(activity.findViewById(R.id.layout_live));
        // Both lists must have rows, because the tests index into each of them straight away.
        Await.until(() -> list(activity, R.id.recyclerTopList).getChildCount() > 0
                && list(activity, R.id.recyclerLiveList).getChildCount() > 0);
        return activity;
    }

    /** A list of the live tab as laid out on screen. */
    private static RecyclerView list(MainActivity activity, int id) {
        // Laying out on every call matters: rows added by a later reply only become children after
        // the next layout.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity.findViewById(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger drags the rooms up past their end and lets go. */
    private static void pullUp(MainActivity activity) {
        View refresh = activity.findViewById(R.id.smartRefreshLive);
        // All events share one down time t, as the events of a single gesture must, and their
        // event times step forward by 10 ms.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The finger starts 10 px above the bottom edge, so the down event lands inside the view.
        float y = refresh.getHeight() - 10f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px each drag the finger up 600 px in total, and the up event lifts it at
        // y - 600.
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    private static void assertOpensRoom(MainActivity activity, String roomId, String anchorId) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(roomId, started.getStringExtra("roomId"));
        assertEquals(anchorId, started.getStringExtra("anchorId"));
        // Every room opened from this tab carries the backend's goods image as its cover.
        assertEquals(ApiServer.get().base() + "/img/goods.png", started.getStringExtra("coverImage"));
    }

    @Test
    public void browseTheLiveTabAndOpenARoom() {
        // A token makes room taps open the room instead of the login screen.
        AppContent.setToken("tk-13800138000");
        MainActivity activity = openLiveTab();

        RecyclerView top = list(activity, R.id.recyclerTopList);
        assertEquals(3, top.getChildCount());
        assertEquals("绘本亲子共读", text(top.getChildAt(1), R.id.tvTitle));
        assertEquals("88观看", text(top.getChildAt(1), R.id.tvwatchnum));
        View room = list(activity, R.id.recyclerLiveList).getChildAt(0);
        assertEquals("童装换季回放", text(room, R.id.tvLiveTitle));
        assertEquals("58", text(room, R.id.tvLiveLiveNimber));
        assertEquals(View.VISIBLE, room.findViewById(R.id.layoutplaybackLive).getVisibility());
        RecyclerView goods = room.findViewById(R.id.recyclerviweGoods);
        // Among the goods rows, the third shows its count while the second hides the count layout
        // entirely.
        assertEquals("12", text(goods.getChildAt(2), R.id.tvLiveNumber));
        assertEquals(View.GONE, goods.getChildAt(1).findViewById(R.id.layoutNumber).getVisibility());
        // last returns the newest matching request; the first load asks for page 1.
        assertEquals("page=1", ApiServer.get().last("GET", "/app/room/index/page").query);

        Await.tap(top.getChildAt(1));
        assertOpensRoom(activity, "8803", "1003");
        Await.tap(room);
        assertOpensRoom(activity, "8802", "1002");
        // Tapping a goods row nested inside a room row opens the same room as tapping the row
        // itself.
        Await.tap(goods.getChildAt(0));
        assertOpensRoom(activity, "8802", "1002");
    }

    @Test
    public void moreRoomsComeOnPullingUpAndFailuresAreShown() {
        MainActivity activity = openLiveTab();
        // The next-page reply holds one room, so the list grows from 2 rows to 3.
        ApiServer.get().answer("GET", "room/index/page", "{\"code\": 0, \"msg\": \"\", \"data\": {\"data\": [{\"id\": \"8805\", "
                + "\"anchorId\": \"1005\", \"title\": \"文具开学季\", \"likeNumber\": \"9\", \"watchNumber\": 12, \"roomStatus\": 1}]}}");
        pullUp(activity);
        Await.until(() -> list(activity, R.id.recyclerLiveList).getChildCount() == 3);
        // The pull asks for page 2, one past the first load.
        assertEquals("page=2", ApiServer.get().last("GET", "/app/room/index/page").query);
        assertEquals("文具开学季", text(list(activity, R.id.recyclerLiveList).getChildAt(2), R.id.tvLiveTitle));

        // A refused next page must show its msg as a toast and leave the 3 rows already shown in
        // place.
        ApiServer.get().answer("GET", "room/index/page", "{\"code\": 500, \"msg\": \"直播列表维护中\"}");
        pullUp(activity);
        Await.until(() -> "直播列表维护中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, list(activity, R.id.recyclerLiveList).getChildCount());
    }

    @Test
    public void loggedOutRoomsAndMessagesAskForLoginWhileSearchDoesNot() {
        MainActivity activity = openLiveTab();

        // No token is set in this test, so the top room tap is gated by login.
        Await.tap(list(activity, R.id.recyclerTopList).getChildAt(0));
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Await.tap(activity.findViewById(R.id.imgLiveMessage));
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Search is the one entry here that opens without a login.
        Await.tap(activity.findViewById(R.id.layoutSearch));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
