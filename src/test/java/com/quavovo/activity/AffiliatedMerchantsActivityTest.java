/*
 * Robolectric tests for the affiliated-merchants screen, run against the test backend. Each test
 * opens the activity and waits for its list to load. It then checks the query parameters sent to
 * the recommend and related page endpoints, the texts on rows, and the activities that taps start.
 * The helpers measure and lay out each RecyclerView by hand before reading rows, because view
 * holders only exist after a layout pass.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AffiliatedMerchantsActivityTest {
    /**
     * Paths as the backend records them, including the /app/ prefix that TestApplication stores in
     * the base address.
     */
    private static final String RECOMMEND = "/app/anchor/supplier/recommend/page";
    private static final String RELATED = "/app/anchor/supplier/related/page";
    /**
     * A single shared instance, which TestApplication resets before each test.
     */
    private final ApiServer api = ApiServer.get();
    private AffiliatedMerchantsActivity activity;

    /** Opens 关联商家 as the anchor console and the become-anchor screen do, and waits for the list. */
    private AffiliatedMerchantsActivity open() {
        activity = Robolectric.buildActivity(AffiliatedMerchantsActivity.class).setup().get();
        // The screen is ready once the recommend list holds two merchants, the count the backend's
        // default answer produces.
        Await.until(() -> list(R.id.recycaffiliated) != null && list(R.id.recycaffiliated).getAdapter().getItemCount() == 2);
        return activity;
    }

    /**
     * Returns null while the view is not yet inflated, which the wait in open checks first.
     * Otherwise it forces a 480 by 1600 layout, so that rows inside that area get view holders.
     */
    private RecyclerView list(int id) {
        RecyclerView list = activity.findViewById(id);
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
        }
        return list;
    }

    private View row(int listId, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out. The
        // position must therefore fall inside the laid-out area, or this throws
        // NullPointerException.
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private List<ApiServer.Request> requests(String path) {
        // Matches on the exact path while parameters are read separately, so the count shows how
        // many times the screen has reloaded.
        return api.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    @Test
    public void browsesRecommendedMerchantsAndTheirGoods() {
        open();
        assertEquals("关联商家", text(activity.getWindow().getDecorView(), R.id.titleName));
        // The first load asks for page 1 with type 0, the default sort.
        ApiServer.Request first = api.last("GET", RECOMMEND);
        assertEquals("1", first.param("page"));
        assertEquals("0", first.param("type"));

        View merchant = row(R.id.recycaffiliated, 0);
        assertEquals("小鱼玩具店", text(merchant, R.id.tvEnterpriseName));
        RecyclerView goods = merchant.findViewById(R.id.recycaffiliatedlist);
        // The goods list nested inside the merchant row is its own RecyclerView, so it needs its
        // own 480 by 400 layout before its rows exist.
        goods.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 480, 400);
        View blocks = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("木质积木100粒", text(blocks, R.id.tvgoodsName));
        assertEquals("爆款", text(blocks, R.id.tvtag));
        assertEquals("新品", text(goods.findViewHolderForAdapterPosition(1).itemView, R.id.tvtag));

        // A goods row opens the details screen with its goodsId. Tapping the merchant row itself
        // opens the supplier library with supplierId s01.
        Await.tap(blocks);
        // getNextStartedActivity removes the oldest recorded start, so each tap's intent is
        // checked on its own.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityLibraryDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("g201", details.getStringExtra("goodsId"));

        Await.tap(merchant);
        Intent library = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityLibraryInfoActivity.class.getName(), library.getComponent().getClassName());
        assertEquals("s01", library.getStringExtra("supplierId"));
    }

    @Test
    public void sortsAndSearchesTheRecommendedMerchants() {
        open();
        // Each sort tab sends a fresh page request: popularity sends type 1, and sales volume
        // sends type 2.
        Await.tap(activity.findViewById(R.id.tvaffPopularitySort));
        Await.until(() -> requests(RECOMMEND).size() == 2);
        assertEquals("1", api.last("GET", RECOMMEND).param("type"));
        Await.tap(activity.findViewById(R.id.tvaffSalesvolumeSort));
        Await.until(() -> requests(RECOMMEND).size() == 3);
        assertEquals("2", api.last("GET", RECOMMEND).param("type"));

        EditText search = activity.findViewById(R.id.editSearch);
        // Tapping the search box shows the cancel label.
        Await.tap(search);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvcancel).getVisibility());
        search.setText("积木");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key. The request it
        // sends carries the key, and type and page go back to 0 and 1.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> requests(RECOMMEND).size() == 4);
        ApiServer.Request searched = api.last("GET", RECOMMEND);
        assertEquals("积木", searched.param("key"));
        assertEquals("0", searched.param("type"));
        assertEquals("1", searched.param("page"));

        // Cancel sends the key as an empty string, empties the box and hides itself, so five
        // requests have been made by this point.
        Await.tap(activity.findViewById(R.id.tvcancel));
        Await.until(() -> requests(RECOMMEND).size() == 5);
        assertEquals("", api.last("GET", RECOMMEND).param("key"));
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tvcancel).getVisibility());
    }

    @Test
    public void myMerchantsTabListsTheLinkedOnesAndOpensTheirLibrary() {
        open();
        // layoutmyshop switches to the related list. Its indicator turns visible and the recommend
        // one turns invisible.
        Await.tap(activity.findViewById(R.id.layoutmyshop));
        Await.until(() -> list(R.id.recycMybusiness) != null && list(R.id.recycMybusiness).getAdapter().getItemCount() == 1);
        assertEquals("1", api.last("GET", RELATED).param("page"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewmyshop).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.viewshop).getVisibility());

        EditText search = activity.findViewById(R.id.editSearch);
        search.setText("童装");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> requests(RELATED).size() == 2);
        assertEquals("童装", api.last("GET", RELATED).param("key"));
        // On this tab a search reaches only the related endpoint, so the recommend count stays at
        // the single first load.
        assertEquals(1, requests(RECOMMEND).size());

        // Rows in this list open MyInventoryActivity rather than the library screen, carrying
        // supplierId s02.
        Await.tap(row(R.id.recycMybusiness, 0));
        Intent mine = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyInventoryActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("s02", mine.getStringExtra("supplierId"));
    }

    @Test
    public void noMerchantFoundSaysSo() {
        // The answer is registered without the /app/ prefix or a leading slash, while recorded
        // requests are looked up with the full path. An empty data array should bring up the
        // no-data layout.
        api.answer("GET", "anchor/supplier/recommend/page", "{\"code\":0,\"msg\":\"\",\"page\":{\"data\":[]}}");
        activity = Robolectric.buildActivity(AffiliatedMerchantsActivity.class).setup().get();
        // The null check covers the no-data layout not being inflated yet.
        Await.until(() -> activity.findViewById(R.id.layoutNodata) != null
                && activity.findViewById(R.id.layoutNodata).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", text(activity.getWindow().getDecorView(), R.id.tvNodata));
    }
}
