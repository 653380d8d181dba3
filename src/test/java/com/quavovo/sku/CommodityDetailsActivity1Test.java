/*
 * Robolectric tests for CommodityDetailsActivity1, run against the ApiServer from ApiServer.get().
 * On that server, answer replaces a response for a method and path, and last reads back the latest
 * matching request with its params and body. Each test builds the activity with a goodsId extra
 * and waits until both the name and stock texts are filled. It then opens the spec popup with the
 * cart button and picks one chip per spec row with chip. Finally it checks the popup's price and
 * stock, toasts, and the JSON body of the POST to /app/cart. row and chip lay lists out before
 * reading them, because rows exist only after a measure and layout pass.
 */
package com.quavovo.sku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CommodityDetailsActivity1Test {
    /**
     * The server replies set with answer must be in place before the activity is built, since the
     * activity requests goods and SKU data while it starts.
     */
    private final ApiServer api = ApiServer.get();
    private CommodityDetailsActivity1 activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays a list out on a phone-sized screen and returns the row at position. */
    private static View row(RecyclerView list, int position) {
        // Measures the list at 480 by 2000 pixels with EXACTLY specs and lays it out, so the view
        // holders for visible positions exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, so a
        // position beyond what fits in 2000 pixels ends in a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the chip named value in spec row r of the open popup. */
    private void chip(int r, String value) {
        // Spec row r is a row of recyclerviewsku1 that holds its own nested chip list. The outer
        // list is laid out again on every call, because a tap can rebind its rows.
        RecyclerView chips = row(activity.findViewById(R.id.recyclerviewsku1), r).findViewById(R.id.recyclerviewtobepaid11);
        // A linear search by label taps the first chip whose text matches exactly. The
        // AssertionError makes a missing value fail by name instead of leaving the selection
        // unchanged.
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            View c = row(chips, i);
            if (((TextView) c.findViewById(R.id.tvColorName)).getText().toString().equals(value)) {
                Await.tap(c);
                return;
            }
        }
        throw new AssertionError("no chip " + value);
    }

    @Test
    public void showTheGoodsAndPutAChosenSkuInTheCart() {
        activity = Robolectric.buildActivity(CommodityDetailsActivity1.class, new Intent().putExtra("goodsId", "g01")).setup().get();
        // Both texts are awaited because the name comes from /app/goods and the stock from
        // /app/goods/sku, two separate requests checked just below.
        Await.until(() -> text(R.id.tvgoodsName).length() > 0 && text(R.id.tvskuStock).length() > 0);
        Await.settle();
        assertEquals("g01", api.last("GET", "/app/goods").param("goodsId"));
        assertEquals("g01", api.last("GET", "/app/goods/sku").param("goodsId"));
        assertEquals("木质积木100粒", text(R.id.tvgoodsName));
        assertEquals("128.00", text(R.id.tvPrice));
        assertEquals("已销 326", text(R.id.tvsoldNumber));
        assertEquals("1/2", text(R.id.tvindex));
        // Child 0 of the banner view is cast to ViewPager; a non-null adapter shows the banner
        // pictures were bound.
        assertNotNull(((ViewPager) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0)).getAdapter());
        assertEquals("小鱼玩具店", text(R.id.tvshopinfoName));

        // the cart button first opens the popup; without a chosen spec it only asks for one
        Await.tap(activity.findViewById(R.id.layoutAddCart));
        assertTrue(activity.findViewById(R.id.tvskuprice).isShown());
        assertEquals("¥ 128.00", text(R.id.tvskuprice));
        Await.tap(activity.findViewById(R.id.layoutAddCart));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("POST", "/app/cart"));

        // With the default server data, choosing these two chips makes the popup read 168.00 and
        // stock 30, and the cart POST carries skuId 302.
        chip(0, "彩色");
        chip(1, "150粒");
        assertEquals("¥168.00", text(R.id.tvskuprice));
        assertEquals("库存 30", text(R.id.tvskuStock));
        // btnAdd raises the quantity from 1 to 2, and that 2 is what the cart body sends as
        // number.
        Await.tap(activity.findViewById(R.id.btnAdd));
        assertEquals("2", text(R.id.tvSkuNum));
        Await.tap(activity.findViewById(R.id.layoutAddCart));
        Await.until(() -> api.last("POST", "/app/cart") != null);
        Await.settle();

        JsonObject cart = JsonParser.parseString(api.last("POST", "/app/cart").body).getAsJsonObject();
        assertEquals(302, cart.get("skuId").getAsInt());
        assertEquals(2, cart.get("number").getAsInt());
        assertEquals("g01", cart.get("goodsId").getAsString());
        // With an intent that carries only goodsId, the cart body still includes anchorGoodsId as
        // an empty string.
        assertEquals("", cart.get("anchorGoodsId").getAsString());
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // After the success toast the popup is hidden, so tvskuprice is no longer shown.
        assertFalse(activity.findViewById(R.id.tvskuprice).isShown());
    }

    @Test
    public void aSizeChosenBeforeTheColourPutsThatSkuInTheCart() {
        // In this answer SKU 301 is the first colour with 100粒 at 128.00, while 302 pairs that
        // colour with 150粒. Picking 100粒 first and the colour second must still resolve to 301,
        // which shows that matching does not depend on the order the rows are picked.
        api.answer("GET", "goods/sku", "{\"code\":0,\"msg\":\"\",\"attrList\":[\"颜色\",\"尺寸\"],\"goodsSku\":{\"coverImage\":\"\","
                + "\"price\":\"128.00\",\"inventoryNumber\":\"80\",\"spec1\":\"颜色\",\"spec2\":\"尺寸\",\"skuList\":["
                + "{\"id\":301,\"price\":\"128.00\",\"inventoryAmount\":\"20\",\"spec1Value\":\"原木色\",\"spec2Value\":\"100粒\",\"spec3Value\":\"\"},"
                + "{\"id\":302,\"price\":\"168.00\",\"inventoryAmount\":\"30\",\"spec1Value\":\"原木色\",\"spec2Value\":\"150粒\",\"spec3Value\":\"\"},"
                + "{\"id\":303,\"price\":\"138.00\",\"inventoryAmount\":\"10\",\"spec1Value\":\"彩色\",\"spec2Value\":\"100粒\",\"spec3Value\":\"\"},"
                + "{\"id\":304,\"price\":\"178.00\",\"inventoryAmount\":\"20\",\"spec1Value\":\"彩色\",\"spec2Value\":\"150粒\",\"spec3Value\":\"\"}]}}");
        activity = Robolectric.buildActivity(CommodityDetailsActivity1.class, new Intent().putExtra("goodsId", "g01")).setup().get();
        Await.until(() -> text(R.id.tvgoodsName).length() > 0 && text(R.id.tvskuStock).length() > 0);
        Await.settle();
        Await.tap(activity.findViewById(R.id.layoutAddCart));

        chip(1, "100粒");
        chip(0, "原木色");
        assertEquals("¥128.00", text(R.id.tvskuprice));
        Await.tap(activity.findViewById(R.id.layoutAddCart));
        Await.until(() -> api.last("POST", "/app/cart") != null);
        Await.settle();
        assertEquals(301, JsonParser.parseString(api.last("POST", "/app/cart").body).getAsJsonObject().get("skuId").getAsInt());
    }
}
