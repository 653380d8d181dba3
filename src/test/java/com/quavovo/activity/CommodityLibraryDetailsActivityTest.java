/*
 * Drives the library goods details screen under Robolectric against the shared ApiServer. The
 * server logs every request, so tests check parameters with api.last, and api.answer changes a
 * reply before the tap that needs it. Every test starts with open(), which launches the screen for
 * goods g201 and waits for both the details and the spec list. The tests then link and unlink the
 * item, pick specs on the bottom sheet, and check that buying is blocked when no spec, an
 * unmatched pair or a sold-out spec is chosen.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.entity.CartSettlementBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CommodityLibraryDetailsActivityTest {
    /**
     * One server for the whole class. api.last returns null when no request matches, and the waits
     * in open() depend on that.
     */
    private final ApiServer api = ApiServer.get();
    private CommodityLibraryDetailsActivity activity;

    /** Opens a library goods item as the merchant lists do, and waits for its details and specs. */
    private CommodityLibraryDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityLibraryDetailsActivity.class).putExtra("goodsId", "g201");
        activity = Robolectric.buildActivity(CommodityLibraryDetailsActivity.class, intent).setup().get();
        // Details and specs come back from two separate requests, so the wait needs both: the name
        // label set and a sku request logged. settle then lets the rest of the work finish before
        // any assertion runs.
        Await.until(() -> "木质积木100粒".equals(text(R.id.tvgoodsName)) && api.last("GET", "/app/goods/sku") != null);
        Await.settle();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measuring and laying out at a fixed 480 by 2000 makes the RecyclerView bind its rows.
     * findViewHolderForAdapterPosition returns null for a row that was not laid out, so asking for
     * a position that does not fit throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the chip named value in spec row r of the open sheet. */
    private void chip(int r, String value) {
        // Each spec row r holds its own nested chip list, and that list needs its own layout pass
        // before its chips can be read.
        RecyclerView chips = row(activity.findViewById(R.id.recyclerviewsku1), r).findViewById(R.id.recyclerviewtobepaid11);
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            View c = row(chips, i);
            if (((TextView) c.findViewById(R.id.tvColorName)).getText().toString().equals(value)) {
                Await.tap(c);
                return;
            }
        }
        // Reached only when no chip's text matches, so a renamed spec value fails the test instead
        // of tapping nothing.
        throw new AssertionError("no chip " + value);
    }

    /**
     * Builds a details reply whose related flag sets the link label: 1 gives 取消关联 and 0 gives
     * 关联入库. Its image list is empty, which is why the heading above the pictures goes once this
     * reply is used.
     */
    private String details(int related) {
        return "{\"code\":0,\"msg\":\"\",\"goodsDetails\":{\"supplierName\":\"小鱼玩具店\",\"related\":" + related + ","
                + "\"coverImage\":\"\",\"goodsName\":\"木质积木100粒\",\"inventoryNumber\":\"50\",\"imageList\":[]}}";
    }

    @Test
    public void showsTheGoodsAndLinksItToMyLibrary() {
        open();
        assertEquals("g201", api.last("GET", "/app/anchor/goods/detail").param("goodsId"));
        ApiServer.Request sku = api.last("GET", "/app/goods/sku");
        assertEquals("g201", sku.param("goodsId"));
        // The same goodsSource value is expected again on the order intent in the buying test.
        assertEquals("4", sku.param("goodsSource"));
        assertEquals("库存:  50", text(R.id.tvStock));
        assertEquals("赚 ¥12.80", text(R.id.tvShareBonus));
        assertEquals("总销量:  320", text(R.id.tvTotalSales));
        assertEquals("零售价:  ¥128.00", text(R.id.tvprice));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvbuttom).getVisibility());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerviewimglist)).getAdapter().getItemCount());
        assertEquals("关联入库", text(R.id.tvAssociatedStatus));

        // The reply is changed before the tap, so the details reload that follows the POST sees
        // related 1 and the label flips.
        api.answer("GET", "anchor/goods/detail", details(1));
        Await.tap(activity.findViewById(R.id.layoutAssociated));
        Await.until(() -> "取消关联".equals(text(R.id.tvAssociatedStatus)));
        assertEquals("g201", api.last("POST", "/app/anchor/goods").param("goodsId"));
        // no more long pictures: the heading above them goes
        assertEquals(View.GONE, activity.findViewById(R.id.tvbuttom).getVisibility());

        // With related 0 now in the reply, the second tap on the same button sends DELETE instead
        // of POST.
        api.answer("GET", "anchor/goods/detail", details(0));
        Await.tap(activity.findViewById(R.id.layoutAssociated));
        Await.until(() -> "关联入库".equals(text(R.id.tvAssociatedStatus)));
        assertEquals("g201", api.last("DELETE", "/app/anchor/goods").param("goodsId"));
    }

    @Test
    public void buysASampleOfTheChosenSpec() {
        open();
        Await.tap(activity.findViewById(R.id.layoutnowbuy));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutsku).getVisibility());
        // Before any chip is chosen, the sheet shows the base price and a prompt naming both spec
        // titles. Tapping buy at this point only shows a toast.
        assertEquals("¥ 128.00", text(R.id.tvskuprice));
        assertEquals("请选择 颜色 尺寸 ", text(R.id.tvskuselect));
        Await.tap(activity.findViewById(R.id.layoutnowbuy));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());

        chip(0, "彩色");
        chip(1, "150粒");
        // The pair 彩色 and 150粒 selects one sku: price 168.00, stock 30, and id 302, which appears
        // later in the order.
        assertEquals("¥168.00", text(R.id.tvskuprice));
        assertEquals("库存 30", text(R.id.tvskuStock));
        // The quantity starts at 1 and cannot go below it, so reduce only shows a toast. One add
        // makes it 2.
        Await.tap(activity.findViewById(R.id.btnreduce));
        assertEquals("不能在少了哦", ShadowToast.getTextOfLatestToast());
        Await.tap(activity.findViewById(R.id.btnAdd));
        assertEquals("2", text(R.id.tvSkuNum));
        Await.tap(activity.findViewById(R.id.layoutnowbuy));

        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("4", order.getStringExtra("goodsSource"));
        // The order intent carries a serializable list of shops. The first shop's first goods item
        // holds the chosen sku: id 302, quantity 2, price 168.00, and the spec values joined by a
        // comma.
        CartSettlementBean.DataBean shop = (CartSettlementBean.DataBean) ((List<?>) order.getSerializableExtra("list")).get(0);
        assertEquals("小鱼玩具店", shop.getShopName());
        CartSettlementBean.DataBean.GoodsSkuListBean goods = shop.getGoodsSkuList().get(0);
        assertEquals("g201", goods.getGoodsId());
        assertEquals(302, goods.getSkuId());
        assertEquals(2, goods.getNumber());
        assertEquals("168.00", goods.getPrice());
        assertEquals("彩色,150粒", goods.getSpecification());
    }

    @Test
    public void aPairWithoutASkuCannotBeBought() {
        open();
        Await.tap(activity.findViewById(R.id.layoutnowbuy));
        chip(0, "彩色");
        chip(1, "150粒");
        // Switching row 0 to 原木色 while 150粒 stays selected leaves a pair that matches no sku.
        // Buying then gives the same prompt as having nothing chosen.
        chip(0, "原木色");
        Await.tap(activity.findViewById(R.id.layoutnowbuy));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSoldOutSpecCannotBeBoughtAndTheSheetCloses() {
        // Set before open() so the first spec load uses it. There is one spec title, and its only
        // sku has zero inventory.
        api.answer("GET", "goods/sku", "{\"code\":0,\"msg\":\"\",\"attrList\":[\"颜色\"],\"goodsSku\":{\"coverImage\":\"\",\"price\":\"128.00\","
                + "\"inventoryNumber\":\"0\",\"spec1\":\"颜色\",\"spec2\":\"\",\"skuList\":[{\"id\":301,\"price\":\"128.00\","
                + "\"inventoryAmount\":\"0\",\"spec1Value\":\"原木色\",\"spec2Value\":\"\",\"spec3Value\":\"\"}]}}");
        open();
        Await.tap(activity.findViewById(R.id.layoutnowbuy));
        chip(0, "原木色");
        Await.tap(activity.findViewById(R.id.layoutnowbuy));
        assertEquals("您选择的商品暂时无货", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Tapping the area above the sheet closes it.
        Await.tap(activity.findViewById(R.id.layouttop));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutsku).getVisibility());
    }
}
