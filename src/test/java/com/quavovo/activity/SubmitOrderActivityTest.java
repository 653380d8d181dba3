/*
 * Covers the order submission screen under Robolectric against the local ApiServer. shop() and
 * sku() build the settlement beans that a cart or buy-now sends, and with() packs them into an
 * intent together with a goods source. start() launches the screen, and priced() also waits for
 * the freight reply to fill in the total. shopCard() and line() lay out the outer and inner lists
 * to reach a shop card or a goods line, pay() walks through the pay dialog, and body() parses the
 * last recorded request body. Tests check the freight and order requests as well as the views and
 * the started intents.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.view.PayDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubmitOrderActivityTest {
    private final ApiServer api = ApiServer.get();
    private SubmitOrderActivity activity;

    private static CartSettlementBean.DataBean shop(String anchorId, String name) {
        CartSettlementBean.DataBean shop = new CartSettlementBean.DataBean();
        shop.setAnchorId(anchorId);
        shop.setShopName(name);
        shop.setGoodsSkuList(new ArrayList<>());
        return shop;
    }

    /**
     * Each call appends one line to the list that shop() created, so lines keep the order in which
     * they are added.
     */
    private static void sku(CartSettlementBean.DataBean shop, String cartId, String goodsId, int skuId, String name, String price, int number) {
        CartSettlementBean.DataBean.GoodsSkuListBean sku = new CartSettlementBean.DataBean.GoodsSkuListBean();
        sku.setCartId(cartId);
        sku.setGoodsId(goodsId);
        sku.setSkuId(skuId);
        sku.setGoodsName(name);
        sku.setCoverImage(ApiServer.get().base() + "/img/goods.png");
        sku.setSpecification("默认");
        sku.setPrice(price);
        sku.setNumber(number);
        sku.setGoodsStatus(1);
        shop.getGoodsSkuList().add(sku);
    }

    /** One shop with one SKU line (积木 128.00 x1), as a settlement or buy-now builds it. */
    private static ArrayList<CartSettlementBean.DataBean> oneItem(String cartId) {
        CartSettlementBean.DataBean shop = shop("1001", "小鱼玩具店");
        sku(shop, cartId, "g01", 301, "木质积木100粒", "128.00", 1);
        ArrayList<CartSettlementBean.DataBean> list = new ArrayList<>();
        list.add(shop);
        return list;
    }

    private static Intent with(List<CartSettlementBean.DataBean> list, String goodsSource) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The list travels as one serializable extra under the key list.
        bundle.putSerializable("list", (Serializable) list);
        intent.putExtras(bundle);
        return intent.putExtra("goodsSource", goodsSource);
    }

    /** The extras GoodsDetailsActivity's buy-now sends: the address it holds, activityTpye "0". */
    private static Intent buyNow() {
        // Buy-now carries a whole address in the intent, with both names and area codes, so the
        // screen has an address without asking for one.
        return with(oneItem(""), "2").putExtra("province", "浙江省").putExtra("provinceCode", "330000")
                .putExtra("city", "杭州市").putExtra("cityCode", "330100")
                .putExtra("district", "西湖区").putExtra("districtCode", "330106")
                .putExtra("detail", "文三路90号").putExtra("receiverName", "王小鱼")
                .putExtra("receiverPhone", "13800138000").putExtra("activityTpye", "0");
    }

    private SubmitOrderActivity start(Intent intent) {
        AppContent.setToken("t-1001");
        activity = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        return activity;
    }

    /** Starts the screen and waits for the total, which the freight answer brings. */
    private SubmitOrderActivity priced(Intent intent) {
        start(intent);
        // The price is filled in only after the freight reply, so this wait also covers the
        // freight request.
        Await.until(() -> text(R.id.tvPrice).startsWith("¥"));
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    /** The card of one shop. */
    private View shopCard(int position) {
        RecyclerView list = activity.findViewById(R.id.recycommiditylist);
        layout(list);
        // findViewHolderForAdapterPosition returns null for positions that are not bound, so the
        // list is laid out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** One goods line inside a shop's card. */
    private View line(int shop, int position) {
        RecyclerView inner = shopCard(shop).findViewById(R.id.recyclercreateorder);
        layout(inner);
        return inner.findViewHolderForAdapterPosition(position).itemView;
    }

    private View payDialog() {
        // The pay dialog is found among the activity's fragments; null means it is not showing
        // yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialogFragment) {
                return f.getView();
            }
        }
        return null;
    }

    private void pay(int method) {
        Await.tap(activity.findViewById(R.id.layoutGoPay));
        Await.until(() -> payDialog() != null);
        // The chosen method must be enabled before it is tapped.
        assertTrue(payDialog().findViewById(method).isEnabled());
        Await.tap(payDialog().findViewById(method));
        Await.tap(payDialog().findViewById(R.id.layoutImmediatePayment));
    }

    private JsonObject body(String method, String path) {
        // Throws when no such request was recorded, so callers wait for the request first.
        return JsonParser.parseString(api.last(method, path).body).getAsJsonObject();
    }

    @Test
    public void checkOutFromTheCartAndPayWithBalance() {
        // A single freight entry with zero freight keeps the total equal to the goods price,
        // 128.00.
        api.answer("POST", "goods/freight", "{\"code\":0,\"msg\":\"\",\"freightList\":[{\"anchorId\":\"1001\",\"goodsId\":\"g01\","
                + "\"skuId\":301,\"freightPrice\":0.0,\"errCode\":0,\"errMsg\":\"\"}]}");
        // Checkout from the cart with cart id 501 and goods source 0; the address shown comes from
        // the default-address reply.
        priced(with(oneItem("501"), "0"));
        assertEquals("提交订单", text(R.id.titleName));
        assertEquals("王小鱼", text(R.id.tvName));
        assertEquals("13800138000", text(R.id.tvPhone));
        assertEquals("浙江省杭州市西湖区文三路90号", text(R.id.tvAddress));
        JsonObject freight = body("POST", "/app/goods/freight");
        // Freight is asked for by the city's area code, with one entry per goods line that carries
        // goods, sku, anchor and quantity.
        assertEquals("330100", freight.get("areaCode").getAsString());
        JsonObject asked = freight.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("g01", asked.get("goodsId").getAsString());
        assertEquals(1, asked.get("number").getAsInt());
        assertEquals("1001", asked.get("anchorId").getAsString());
        assertEquals(301, asked.get("skuId").getAsInt());
        assertEquals("¥ 128.00", text(R.id.tvPrice));
        assertEquals("小鱼玩具店", text(shopCard(0), R.id.itemTvshopname));
        assertEquals("x 1", text(line(0, 0), R.id.tvnum));

        pay(R.id.layoutRedPacket);
        // The dialog shows the available balance taken from the balance reply.
        assertEquals("余额（可用\u00A5200.00)", text(payDialog(), R.id.tvRedPacket));
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject order = body("POST", "/app/order");
        assertEquals("王小鱼", order.get("receiverName").getAsString());
        assertEquals("13800138000", order.get("phone").getAsString());
        assertEquals("330000", order.get("province").getAsString());
        assertEquals("330100", order.get("city").getAsString());
        assertEquals("330106", order.get("district").getAsString());
        assertEquals("文三路90号", order.get("detail").getAsString());
        // Paying from the balance gives pay type 5, and the order carries area codes for province,
        // city and district.
        assertEquals(5, order.get("payType").getAsInt());
        assertEquals("0", order.get("goodsSource").getAsString());
        assertEquals("3", order.get("clientType").getAsString());
        JsonObject line = order.getAsJsonArray("anchorGoodsList").get(0).getAsJsonObject();
        assertEquals("501", line.get("cartId").getAsString());
        assertEquals(1, line.get("number").getAsInt());
        // A paid balance order opens the completion screen and closes this one. Building that
        // screen from the same intent shows that it received the order number.
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        PayCompleteActivity complete = Robolectric.buildActivity(PayCompleteActivity.class, done).setup().get();
        assertEquals("订单编号:  QV202612150001", ((TextView) complete.findViewById(R.id.tvOrderNumber)).getText().toString());
    }

    @Test
    public void buyNowPickAnotherAddressAndPayWithAlipayEndsUnpaid() {
        api.answer("POST", "order", ALIPAY);
        priced(buyNow());
        // No default address is requested because the buy-now intent already holds one.
        assertNull(api.last("GET", "/app/address/default"));
        assertEquals("浙江省杭州市西湖区文三路90号", text(R.id.tvAddress));

        Await.tap(activity.findViewById(R.id.layoutAddress));
        // The address list is started for a result; the same intent builds that screen so its
        // result can be fed back.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MyAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recyclerview_address);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        Await.tap(list.findViewHolderForAdapterPosition(1).itemView);
        // receiveResult delivers the picked address as if the list had finished.
        shadowOf(activity).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // A new address triggers a new freight request for its area code.
        Await.until(() -> "110100".equals(body("POST", "/app/goods/freight").get("areaCode").getAsString()));
        assertEquals("李星星", text(R.id.tvName));
        assertEquals("北京市市辖区朝阳区望京街10号", text(R.id.tvAddress));

        pay(R.id.layoutzhifubaopay);
        // The test expects Alipay to end in a failure toast; no completion screen starts and this
        // screen stays open.
        Await.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = body("POST", "/app/order");
        // Alipay gives pay type 2, and the order uses the address that was just picked.
        assertEquals(2, order.get("payType").getAsInt());
        assertEquals("李星星", order.get("receiverName").getAsString());
        assertEquals("110105", order.get("district").getAsString());
        assertEquals("2", order.get("goodsSource").getAsString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /** The pay answer the server gives for an Alipay order. */
    private static final String ALIPAY = "{\"code\":0,\"msg\":\"\",\"payData\":{\"payType\":\"2\",\"outTradeNo\":\"QV202612150002\","
            + "\"aliPayData\":\"app_id=2021000000000000&biz_content=order\"}}";

    @Test
    public void freightPerItemMakesTheTotalAndAGoodNotDeliveredIsLeftOut() {
        // Three lines across two shops; g02 comes back with an error code and message, so it
        // counts as not delivered.
        api.answer("POST", "goods/freight", "{\"code\":0,\"msg\":\"\",\"freightList\":["
                + "{\"anchorId\":\"1001\",\"goodsId\":\"g01\",\"skuId\":301,\"freightPrice\":6.0,\"errCode\":0,\"errMsg\":\"\"},"
                + "{\"anchorId\":\"1001\",\"goodsId\":\"g02\",\"skuId\":302,\"freightPrice\":0.0,\"errCode\":400004,\"errMsg\":\"该地区不配送\"},"
                + "{\"anchorId\":\"1002\",\"goodsId\":\"g03\",\"skuId\":303,\"freightPrice\":8.5,\"errCode\":0,\"errMsg\":\"\"}]}");
        api.answer("POST", "order", ALIPAY);
        CartSettlementBean.DataBean toys = shop("1001", "小鱼玩具店");
        sku(toys, "501", "g01", 301, "木质积木100粒", "128.00", 1);
        sku(toys, "502", "g02", 302, "拼图地图", "59.90", 2);
        CartSettlementBean.DataBean clothes = shop("1002", "星星童装");
        sku(clothes, "503", "g03", 303, "儿童雨衣", "99.00", 1);
        List<CartSettlementBean.DataBean> list = new ArrayList<>();
        list.add(toys);
        list.add(clothes);
        priced(with(list, "0"));

        assertEquals(3, body("POST", "/app/goods/freight").getAsJsonArray("list").size());
        // Only delivered lines count: (128.00 + 6.0) + (99.00 + 8.5) = 134.00 + 107.50 = 241.50.
        // The 2 x 59.90 puzzle is left out.
        assertEquals("¥ 241.50", text(R.id.tvPrice));
        assertEquals("快递  ¥6.0", text(shopCard(0), R.id.tvfreight));
        assertEquals("¥ 134.00", text(shopCard(0), R.id.tvtotal));
        assertEquals("快递  ¥6.0", text(line(0, 0), R.id.tvExpress));
        // The failed line stays on screen and shows the error text from the freight reply.
        assertEquals("失效宝贝", text(line(0, 1), R.id.tverror));
        assertEquals("该地区不配送", text(line(0, 1), R.id.tverrorContent));
        assertEquals("¥ 107.50", text(shopCard(1), R.id.tvtotal));

        // The balance (200.00) does not cover 241.50, so its row can't be chosen.
        pay(R.id.layoutzhifubaopay);
        // The dialog receives the same 241.50 total.
        assertEquals("241.50", text(payDialog(), R.id.tvTotalPrice));
        assertFalse(payDialog().findViewById(R.id.layoutRedPacket).isEnabled());
        Await.until(() -> api.last("POST", "/app/order") != null);
        JsonArray lines = body("POST", "/app/order").getAsJsonArray("anchorGoodsList");
        // The order lists only the delivered lines, 501 and 503, in shop order.
        assertEquals(2, lines.size());
        assertEquals("501", lines.get(0).getAsJsonObject().get("cartId").getAsString());
        assertEquals("503", lines.get(1).getAsJsonObject().get("cartId").getAsString());
        Await.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aShopWithoutGoodsLinesStillGetsTheTotal() {
        ArrayList<CartSettlementBean.DataBean> list = oneItem("501");
        CartSettlementBean.DataBean empty = shop("1002", "星星童装");
        // A shop whose goods list is null must not break the freight request or the total.
        empty.setGoodsSkuList(null);
        list.add(empty);
        priced(with(list, "0"));
        // Only the one real line is sent for freight.
        assertEquals(1, body("POST", "/app/goods/freight").getAsJsonArray("list").size());
        assertEquals("¥ 136.00", text(R.id.tvPrice));
    }

    @Test
    public void withoutAnAddressOrWechatNoOrderIsMade() {
        // A default-address reply without data leaves the screen with no address.
        api.answer("GET", "address/default", "{\"code\":0,\"msg\":\"\"}");
        start(with(oneItem("501"), "0"));
        Await.until(() -> api.last("GET", "/app/address/default") != null);
        Await.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvselectaddress).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layouthaveaddreaa).getVisibility());
        // With no address no freight is requested.
        assertNull(api.last("POST", "/app/goods/freight"));
        Await.tap(activity.findViewById(R.id.layoutGoPay));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Pay is refused before any balance is fetched.
        assertNull(api.last("GET", "/app/user/balance"));

        // From the live room: goodsSource "1" and its roomId, with the default address.
        api.reset();
        // After the reset only this second launch's requests are recorded. It comes from the live
        // room, with goods source 1 and a room id.
        priced(with(oneItem(""), "1").putExtra("roomId", "r88"));
        pay(R.id.layoutwechatpay);
        // The screen reports the WeChat client as missing, so no order is posted.
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("POST", "/app/order"));

        // The dialog stays open, so the balance can be chosen next; the order reply is a refusal
        // whose message is shown as a toast.
        api.answer("POST", "order", "{\"code\":1,\"msg\":\"商品库存不足\"}");
        assertTrue(payDialog().findViewById(R.id.layoutRedPacket).isEnabled());
        Await.tap(payDialog().findViewById(R.id.layoutRedPacket));
        Await.tap(payDialog().findViewById(R.id.layoutImmediatePayment));
        Await.until(() -> "商品库存不足".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = body("POST", "/app/order");
        // The live room's room id and goods source are sent with the order.
        assertEquals("r88", order.get("roomId").getAsString());
        assertEquals("1", order.get("goodsSource").getAsString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exchangeWithBagBalanceSkipsThePayChoice() {
        api.answer("POST", "order", "{\"code\":0,\"msg\":\"\",\"payData\":{\"payType\":\"7\",\"outTradeNo\":\"QV202612150003\"}}");
        // With bagBalance set to true the pay button becomes an exchange button.
        priced(buyNow().putExtra("bagBalance", "true"));
        assertEquals("去兑换", text(R.id.tvGoPay));

        Await.tap(activity.findViewById(R.id.layoutGoPay));
        // Exchange skips the pay dialog and the balance lookup and posts the order directly.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNull(api.last("GET", "/app/user/balance"));
        assertEquals("7", body("POST", "/app/order").get("payType").getAsString());
        // The next screen gets the order number from the order reply.
        assertEquals("QV202612150003", shadowOf(activity).getNextStartedActivity().getStringExtra("orderNumber"));
    }
}
