/*
 * Drives MyInventoryActivity under Robolectric against the shared ApiServer. open() stubs the
 * supplier info with a linked or unlinked flag, starts the screen for supplier s02 and waits until
 * the header and two stocked rows appear. Each test then taps tabs, rows or the link button and
 * checks two things: the request the screen sent, read with api.last, and how the list changed.
 * list() must lay a RecyclerView out by hand before any of its rows can be read.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyInventoryActivityTest {
    private static final String GOODS = "/app/anchor/supplier/goods/page";
    /**
     * Two goods that both have related 0. After a test installs this answer, every later goods
     * page request gets it, so the 未入库 list and the 最新 list both expect two rows.
     */
    private static final String NOT_STOCKED = "{\"code\":0,\"msg\":\"\",\"page\":{\"data\":[{\"id\":\"g303\",\"goodsName\":\"儿童雨衣\","
            + "\"coverImage\":\"\",\"price\":\"69.00\",\"inventoryNumber\":\"15\",\"soldNumber\":\"8\",\"shareBonus\":\"7.00\",\"related\":0},"
            + "{\"id\":\"g304\",\"goodsName\":\"儿童雨靴\",\"coverImage\":\"\",\"price\":\"79.00\",\"inventoryNumber\":\"9\",\"soldNumber\":\"3\","
            + "\"shareBonus\":\"8.00\",\"related\":0}]}}";
    /**
     * Tests stub answers on this instance and read back the requests the activity sent to it.
     */
    private final ApiServer api = ApiServer.get();
    private MyInventoryActivity activity;

    /**
     * Builds the supplier info reply with the related flag spliced in as a bare number. info(1)
     * makes the header show 取消关联 and info(0) makes it show 申请关联. The logo URL points at the test
     * server's own base.
     */
    private String info(int related) {
        return "{\"code\":0,\"msg\":\"\",\"supplierInfo\":{\"logo\":\"" + api.base() + "/img/avatar.png\",\"supplierName\":\"星星童装\","
                + "\"categoryName\":\"服饰鞋包\",\"anchorCount\":\"5\",\"related\":" + related + "}}";
    }

    /** Opens a linked merchant's goods as the 我的商家 list does, and waits for the stocked goods. */
    private MyInventoryActivity open(int related) {
        // The answer has to be in place before setup() starts the activity, because the wait below
        // expects this supplier's name.
        api.answer("GET", "supplier/info", info(related));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInventoryActivity.class).putExtra("supplierId", "s02");
        activity = Robolectric.buildActivity(MyInventoryActivity.class, intent).setup().get();
        // Waits for both the supplier name and the two stocked rows, so every test starts with the
        // header and the list filled. The list is null-checked before its adapter is read.
        Await.until(() -> "星星童装".equals(text(activity.getWindow().getDecorView(), R.id.tvCompanyName))
                && list(R.id.recyclerviewinyes) != null && list(R.id.recyclerviewinyes).getAdapter().getItemCount() == 2);
        return activity;
    }

    /**
     * Robolectric runs no real layout pass, so the list is measured and laid out at a fixed
     * 480×1200. Without this, no view holders are bound and findViewHolderForAdapterPosition finds
     * nothing. A list that is not in the hierarchy is returned as null, without layout.
     */
    private RecyclerView list(int id) {
        RecyclerView list = activity.findViewById(id);
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1200);
        }
        return list;
    }

    private View row(int listId, int position) {
        // Only rows that fit within the 1200 px layout have a holder; for any other position this
        // call fails.
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void takesAStockedGoodsItemOffMyLibrary() {
        open(1);
        assertEquals("我的商品库", text(activity.getWindow().getDecorView(), R.id.titleName));
        assertEquals("取消关联", text(activity.getWindow().getDecorView(), R.id.tvRelationStatus));
        // api.last returns the newest recorded request that matches, here the first stocked page
        // request, which carries related=1 and order=0.
        ApiServer.Request stocked = api.last("GET", GOODS);
        assertEquals("s02", stocked.param("supplierId"));
        assertEquals("1", stocked.param("related"));
        assertEquals("0", stocked.param("order"));
        View pyjamas = row(R.id.recyclerviewinyes, 0);
        assertEquals("纯棉睡衣", text(pyjamas, R.id.tvlibraryname));
        assertEquals("库存: 40", text(pyjamas, R.id.tvlibraryStock));
        assertEquals("赚 ¥9.00", text(pyjamas, R.id.tvShareBonus1));
        assertEquals("库存: 0", text(row(R.id.recyclerviewinyes, 1), R.id.tvlibraryStock));
        assertEquals("销量: 0", text(row(R.id.recyclerviewinyes, 1), R.id.tvsoldNumber));

        // Tapping the status area of the first row takes it out of the library. The wait is for
        // the count to drop from 2 to 1. The DELETE must carry the removed row's id, and the
        // former second row must now sit at position 0.
        Await.tap(pyjamas.findViewById(R.id.layoutlibraryStatus));
        Await.until(() -> list(R.id.recyclerviewinyes).getAdapter().getItemCount() == 1);
        assertEquals("g301", api.last("DELETE", "/app/anchor/goods").param("goodsId"));
        assertEquals("卡通袜子三双装", text(row(R.id.recyclerviewinyes, 0), R.id.tvlibraryname));
    }

    @Test
    public void stocksAGoodsItemFromTheNotStockedTab() {
        open(1);
        // Installed before switching tabs, so the not-stocked request is answered with
        // NOT_STOCKED.
        api.answer("GET", "anchor/supplier/goods/page", NOT_STOCKED);
        Await.tap(activity.findViewById(R.id.layoutPutinstorageNo));
        Await.until(() -> list(R.id.recyclerviewinno) != null && list(R.id.recyclerviewinno).getAdapter().getItemCount() == 2);
        assertEquals("0", api.last("GET", GOODS).param("related"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewPutinstorageNo).getVisibility());
        assertEquals("关联入库", text(row(R.id.recyclerviewinno, 0), R.id.tvlibraryStatus));

        // Tapping 关联入库 on g303 sends a POST for that id and drops it from the not-stocked list, so
        // the count goes from 2 to 1.
        Await.tap(row(R.id.recyclerviewinno, 0).findViewById(R.id.layoutlibraryStatus));
        Await.until(() -> list(R.id.recyclerviewinno).getAdapter().getItemCount() == 1);
        assertEquals("g303", api.last("POST", "/app/anchor/goods").param("goodsId"));

        Await.tap(activity.findViewById(R.id.layoutnew));
        Await.until(() -> list(R.id.recyclerviewnew) != null && list(R.id.recyclerviewnew).getAdapter().getItemCount() == 2);
        ApiServer.Request newest = api.last("GET", GOODS);
        // The 最新 tab asks with order=3 and still only for goods that are not related.
        assertEquals("3", newest.param("order"));
        assertEquals("0", newest.param("related"));
    }

    @Test
    public void recommendTabDropsTheSortAndKeepsTheStockFilter() {
        open(1);
        api.answer("GET", "anchor/supplier/goods/page", NOT_STOCKED);
        Await.tap(activity.findViewById(R.id.layoutPutinstorageNo));
        Await.until(() -> list(R.id.recyclerviewinno) != null && list(R.id.recyclerviewinno).getAdapter().getItemCount() == 2);
        // Climbs the ancestors of the list until one contains the sort bar of this tab, so the
        // sort views found are the ones belonging to this tab.
        View tab = (View) list(R.id.recyclerviewinno).getParent();
        while (tab.findViewById(R.id.tvRecommend) == null) {
            tab = (View) tab.getParent();
        }
        // Picks the sales sort and the in-stock filter first, so the 推荐 tap has a sort to reset
        // and a filter to keep.
        Await.tap(tab.findViewById(R.id.tvSalesvolume));
        Await.tap(tab.findViewById(R.id.checkhave));
        // The request count is taken before the tap and awaited to grow, because api.last would
        // otherwise return the earlier request.
        int sent = api.requests().size();
        Await.tap(tab.findViewById(R.id.tvRecommend));
        Await.until(() -> api.requests().size() > sent);
        ApiServer.Request recommend = api.last("GET", GOODS);
        assertEquals("0", recommend.param("order"));
        assertEquals("1", recommend.param("stocks"));
        assertEquals("0", recommend.param("related"));
    }

    @Test
    public void goodsWaitForTheMerchantToBeLinked() {
        open(0);
        assertEquals("申请关联", text(activity.getWindow().getDecorView(), R.id.tvRelationStatus));
        // With the merchant unlinked, a row tap only shows a toast. settle() lets any pending work
        // run, so a late DELETE would still be caught by the null check.
        Await.tap(row(R.id.recyclerviewinyes, 0).findViewById(R.id.layoutlibraryStatus));
        assertEquals("请先关联企业", ShadowToast.getTextOfLatestToast());
        Await.settle();
        assertNull(api.last("DELETE", "/app/anchor/goods"));

        // Stubbed as linked before the tap, so the info the screen reads next shows 取消关联.
        api.answer("GET", "supplier/info", info(1));
        Await.tap(activity.findViewById(R.id.layoutRelationStatus));
        Await.until(() -> "取消关联".equals(text(activity.getWindow().getDecorView(), R.id.tvRelationStatus)));
        assertEquals("s02", api.last("POST", "/app/anchor/supplier").param("supplierId"));
    }
}
