/*
 * Tests live-room search as reached from the home tab. openFromHome() launches MainActivity the
 * way the launcher does and builds SearchActivity from the intent the search bar starts. search()
 * types a keyword, fires the keyboard's search action and waits until the stub has seen a search
 * with that key. list() forces layout so result and history rows exist, and pullUp() fakes a
 * finger drag to load the next page. The tests cover the result row and the room it opens, the
 * reset of paging for a new keyword, and the keyword history kept in AppContent.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** The search screen as the home tab's search bar opens it. */
    private static SearchActivity openFromHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Await.tap(main.findViewById(R.id.layout_shopt_itle));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(SearchActivity activity, String keyword) {
        EditText box = activity.findViewById(R.id.editSearch);
        box.setText(keyword);
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key,
        // so the screen's editor-action handling runs.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Matching the key as well as the presence of a request matters when an earlier search was
        // already recorded; otherwise the wait could pass on the old request.
        Await.until(() -> ApiServer.get().last("GET", "/app/room/search") != null
                && keyword.equals(ApiServer.get().last("GET", "/app/room/search").param("key")));
        Await.settle();
    }

    /** A list of the screen as laid out. */
    private static RecyclerView list(SearchActivity activity, int id) {
        // Laying out the decor view at a fixed 1080x1920 makes the RecyclerView attach its rows,
        // so child views can be read.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity.findViewById(id);
    }

    /** A finger drags the results up past their end and lets go. */
    private static void pullUp(SearchActivity activity) {
        // Laying out first gives the refresh view a real width and height; without it the touch
        // coordinates below would all be zero.
        list(activity, R.id.recyclerview);
        View refresh = activity.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The drag starts 10 px above the bottom edge of the refresh view.
        float y = refresh.getHeight() - 10f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px each, 10 ms apart, pull the finger 600 px up; the UP event at y - 600
        // and 120 ms releases it there.
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void searchLiveRoomsByKeywordAndOpenOne() {
        AppContent.setToken("tk-13800138000");
        SearchActivity activity = openFromHome();

        search(activity, "积木");
        Await.until(() -> list(activity, R.id.recyclerview).getChildCount() > 0);
        ApiServer.Request request = ApiServer.get().last("GET", "/app/room/search");
        assertEquals("积木", request.param("key"));
        // A new search always asks for page 1.
        assertEquals("1", request.param("page"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutsearchResult).getVisibility());
        View room = list(activity, R.id.recyclerview).getChildAt(0);
        assertEquals("周末积木特卖", text(room, R.id.tvtitle));
        assertEquals("36人观看", text(room, R.id.tvwatchNumber));
        // After one search the history holds that single keyword.
        assertEquals("积木", AppContent.getSearchlivehistor());

        Await.tap(room);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("8801", started.getStringExtra("roomId"));
        assertEquals("1001", started.getStringExtra("anchorId"));
        // The room's id, anchor and cover image travel to the live screen as extras.
        assertEquals(ApiServer.get().base() + "/img/goods.png", started.getStringExtra("coverImage"));
    }

    @Test
    public void aNewKeywordStartsAgainFromTheFirstPage() {
        SearchActivity activity = openFromHome();
        search(activity, "积木");
        pullUp(activity);
        // The pull-up loads page 2, after which the adapter holds 2 items.
        Await.until(() -> "2".equals(ApiServer.get().last("GET", "/app/room/search").param("page")));
        Await.settle();
        assertEquals(2, list(activity, R.id.recyclerview).getAdapter().getItemCount());

        search(activity, "童装");
        // A new keyword resets paging to page 1 and replaces the list, leaving the single item of
        // the new search.
        assertEquals("1", ApiServer.get().last("GET", "/app/room/search").param("page"));
        assertEquals(1, list(activity, R.id.recyclerview).getAdapter().getItemCount());
    }

    @Test
    public void historyKeepsTenDistinctKeywordsRerunsOneAndClears() {
        // History is stored as one string with & between keywords, oldest first; this seeds
        // exactly ten.
        AppContent.setSearchlivehistor("a1&a2&a3&a4&a5&a6&a7&a8&a9&积木");
        SearchActivity activity = openFromHome();
        assertEquals(10, list(activity, R.id.recyclerhistory).getChildCount());

        search(activity, "积木");
        // Searching a keyword that is already in the history leaves it unchanged, neither
        // duplicated nor moved to the end.
        assertEquals("a1&a2&a3&a4&a5&a6&a7&a8&a9&积木", AppContent.getSearchlivehistor());
        search(activity, "童装");
        // A new keyword added to a full history of ten drops the oldest, a1, so ten remain.
        assertEquals("a2&a3&a4&a5&a6&a7&a8&a9&积木&童装", AppContent.getSearchlivehistor());

        // An empty data array makes the rerun show the no-data notice.
        ApiServer.get().answer("GET", "room/search", "{\"code\": 0, \"msg\": \"\", \"page\": {\"data\": []}}");
        // Row 0 is the oldest entry, a1, so tapping it reruns that search.
        Await.tap(list(activity, R.id.recyclerhistory).getChildAt(0));
        Await.until(() -> "a1".equals(ApiServer.get().last("GET", "/app/room/search").param("key"))
                && activity.findViewById(R.id.layoutNodata).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.tvNodata)).getText().toString());

        // Tapping the search box brings the history panel back over the empty results.
        Await.tap(activity.findViewById(R.id.editSearch));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutHistory).getVisibility());
        Await.tap(activity.findViewById(R.id.imgdelhistory));
        // Clearing leaves an empty string in storage and removes every row.
        assertEquals("", AppContent.getSearchlivehistor());
        assertEquals(0, list(activity, R.id.recyclerhistory).getChildCount());
    }
}
