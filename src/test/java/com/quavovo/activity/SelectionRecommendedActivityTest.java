/*
 * Tests the recommended-goods screen, where each row's button adds a goods item to the home
 * recommendations or withdraws it. open() builds the screen and reaches row 1 through
 * ShopFragmentTest.row, storing the screen in the field that rowText() and tapRecommend() read, so
 * open() must run before either of them. The tests check the first page's rows, the POST or DELETE
 * the button sends depending on the row's state, a refused recommendation and an empty list.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.fragment.ShopFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SelectionRecommendedActivityTest {
    private final ApiServer api = ApiServer.get();
    /**
     * Set by open() or directly by a test; the row helpers read from it.
     */
    private SelectionRecommendedActivity screen;

    /** Opens the screen with the intent the 精选推荐 tool of the 个人 tab sends. */
    private SelectionRecommendedActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionRecommendedActivity.class);
        screen = Robolectric.buildActivity(SelectionRecommendedActivity.class, intent).setup().get();
        // Row 1 is fetched here so that both rows of the first page are reached before any test
        // reads them.
        ShopFragmentTest.row(screen, R.id.recyclerSelection, 1);
        return screen;
    }

    private String rowText(int position, int id) {
        RecyclerView.ViewHolder row = ShopFragmentTest.row(screen, R.id.recyclerSelection, position);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private void tapRecommend(int position) {
        Await.tap(ShopFragmentTest.row(screen, R.id.recyclerSelection, position).itemView.findViewById(R.id.layoutAddTJ));
    }

    @Test
    public void listLoadsAndTheButtonRecommendsOrWithdrawsTheGoods() {
        open();
        // The first load asks for page 1.
        assertEquals("1", api.last("GET", "/app/user/recommend/goods/page").param("page"));
        assertEquals("精选推荐", ((TextView) screen.findViewById(R.id.titleName)).getText().toString());
        assertEquals("云南古树普洱茶饼 357g", rowText(0, R.id.tvGoodsName));
        assertEquals("¥298.00", rowText(0, R.id.tvOriginalPrice));
        assertEquals("库存 120", rowText(0, R.id.tvinventory));
        assertEquals("销量 56", rowText(0, R.id.tvsale));
        assertEquals("推荐首页", rowText(0, R.id.tvStatus));
        // The second row shows an empty original-price field.
        assertEquals("", rowText(1, R.id.tvOriginalPrice));
        assertEquals("已推荐", rowText(1, R.id.tvStatus));

        // Row 0 is not yet recommended, so the tap sends a POST with its id 3001 and the label
        // changes to the recommended state.
        tapRecommend(0);
        Await.until(() -> "已推荐".equals(rowText(0, R.id.tvStatus)));
        assertEquals("3001", api.last("POST", "/app/user/recommend/goods").param("id"));

        // Row 1 is already recommended, so the tap sends a DELETE with its id 3002 and the label
        // reverts, while row 0 keeps its new state.
        tapRecommend(1);
        Await.until(() -> "推荐首页".equals(rowText(1, R.id.tvStatus)));
        assertEquals("3002", api.last("DELETE", "/app/user/recommend/goods").param("id"));
        assertEquals("已推荐", rowText(0, R.id.tvStatus));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndKeepsTheRow() {
        // Code 1 with a message is a refusal; the screen shows the message and leaves the row's
        // label as it was.
        api.answer("POST", "user/recommend/goods", "{\"code\":1,\"msg\":\"推荐商品最多10件\"}");
        open();
        tapRecommend(0);
        Await.until(() -> "推荐商品最多10件".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("推荐首页", rowText(0, R.id.tvStatus));
        // A refused recommendation must not be followed by a withdrawal request.
        assertNull(api.last("DELETE", "/app/user/recommend/goods"));
    }

    @Test
    public void anEmptyListShowsTheNoDataNotice() {
        // An empty inner data array means a list with no goods.
        api.answer("GET", "user/recommend/goods/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":[]}}");
        screen = Robolectric.buildActivity(SelectionRecommendedActivity.class).setup().get();
        Await.until(() -> screen.findViewById(R.id.layoutNodata).getVisibility() == View.VISIBLE);
        // The list itself is hidden, not only left empty.
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerSelection).getVisibility());
    }
}
