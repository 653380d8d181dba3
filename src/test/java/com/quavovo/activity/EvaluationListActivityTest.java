/*
 * Robolectric tests for the full review list of a goods item, reached the way a user would reach
 * it: through goods details and its view-all row. `open` builds goods details, waits for its own
 * comment request, taps through and builds the list screen from the captured intent. `list` and
 * `row` lay views out so view holders exist. `pull` sends a synthetic drag to the refresh layout
 * to load more or to refresh, and returns only after a new request has been made.
 */
package com.quavovo.activity;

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
import com.quavovo.sku.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EvaluationListActivityTest {
    private final ApiServer api = ApiServer.get();
    /**
     * Set by `open`; `list`, `pull` and `nickName` read it, so `open` must run first in each test.
     */
    private EvaluationListActivity activity;

    /** Opens all reviews as goods details does, from its "查看全部" row. */
    private EvaluationListActivity open() {
        Intent goods = new Intent().putExtra("goodsId", "g01").putExtra("goodsSource", "2");
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, goods).setup().get();
        Await.until(() -> api.last("GET", "/app/goods/comment/page") != null);
        // Settling after goods details' own comment request keeps the tap from racing its loading.
        Await.settle();
        Await.tap(details.findViewById(R.id.layoutlookAllEvaluation));
        Intent all = shadowOf(details).getNextStartedActivity();
        assertEquals(EvaluationListActivity.class.getName(), all.getComponent().getClassName());
        // The request count is taken before the list screen is built, so the wait below is met
        // only by a request from that screen, not from goods details.
        int requests = api.requests().size();
        activity = Robolectric.buildActivity(EvaluationListActivity.class, all).setup().get();
        Await.until(() -> api.requests().size() > requests);
        Await.settle();
        return activity;
    }

    private RecyclerView list() {
        RecyclerView list = activity.findViewById(R.id.recyclerEvaluation);
        // Laying out the refresh layout, the list's container, gives the list its size before rows
        // are read.
        View refresh = activity.findViewById(R.id.smartRefresh);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 800);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // A position outside the 800-pixel viewport has no holder, and this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String nickName(int position) {
        return ((TextView) row(list(), position).findViewById(R.id.tvNickNamePJ)).getText().toString();
    }

    /** Drags the list by dy (negative: up, for more; positive: down, to refresh) and lets go. */
    private void pull(float dy) {
        list();
        View refresh = activity.findViewById(R.id.smartRefresh);
        int requests = api.requests().size();
        long t = SystemClock.uptimeMillis();
        float x = 240f;
        // The drag starts near the bottom when going up and near the top when going down, then
        // moves in ten steps of dy/10. For dy -600 it goes from 780 to 180.
        float y = dy < 0 ? 780f : 20f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy / 10, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        Await.until(() -> api.requests().size() > requests);
        Await.settle();
    }

    @Test
    public void readAllReviewsOfAGoodsItem() {
        open();
        ApiServer.Request page = api.last("GET", "/app/goods/comment/page");
        assertEquals("g01", page.param("goodsId"));
        // The first load asks for page 1 with a page size of 20, and the stub returns three
        // reviews.
        assertEquals("1", page.param("page"));
        assertEquals("20", page.param("pageSize"));
        assertEquals("评价", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("豆豆妈", nickName(0));
        assertEquals("积木很结实，孩子很喜欢", ((TextView) row(list(), 0).findViewById(R.id.tvcontentPj)).getText().toString());
        assertEquals("阿木", nickName(2));

        RecyclerView pictures = row(list(), 0).findViewById(R.id.recyclerEvaluation2);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Tapping a review's second picture opens the viewer with all of that review's pictures
        // and index 1.
        Await.tap(row(pictures, 1));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList(api.base() + "/img/goods.png", api.base() + "/img/avatar.png"), viewer.getStringArrayListExtra("urls"));
        assertEquals(1, viewer.getIntExtra("index", -1));
    }

    @Test
    public void morePagesAppendARefreshStartsOverAndAFailureSaysWhy() {
        open();
        api.answer("GET", "goods/comment/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"nickName\":\"橙子\",\"avatarUrl\":\"{{base}}/img/avatar.png\",\"content\":\"第二次买了\",\"images\":\"\"}]}}");
        // Pulling up fetches page 2, whose one review is appended: 3 + 1 = 4.
        pull(-600);
        assertEquals("2", api.last("GET", "/app/goods/comment/page").param("page"));
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals("橙子", nickName(3));

        // Pulling down asks for page 1 again. The same one-review answer replaces the list, so the
        // count drops to 1.
        pull(600);
        assertEquals("1", api.last("GET", "/app/goods/comment/page").param("page"));
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("橙子", nickName(0));

        api.answer("GET", "goods/comment/page", "{\"code\":500,\"msg\":\"评价加载失败\"}");
        // An error code shows its msg as a toast and keeps the rows already shown.
        pull(600);
        assertEquals("评价加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list().getAdapter().getItemCount());
    }
}
