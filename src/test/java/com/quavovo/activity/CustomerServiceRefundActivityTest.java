/*
 * Tests the after-sales application form as started from an order's details screen. An order with
 * status 2 opens the refund form directly; one with status 4 goes through a type screen to
 * return-and-refund or exchange. open() waits for the form's first request before the form is
 * filled in: product status, reason, remark, amount and photos. submitted() parses the last POST
 * body so its fields can be checked. gallery() puts three identical images into the app's pictures
 * folder before each test, so adding pictures yields three, and each upload is compared byte for
 * byte with png. Refusals and input limits are covered as well.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceRefundActivityTest {
    private final ApiServer api = ApiServer.get();
    /**
     * The bytes every upload must equal. They are read fresh before each test.
     */
    private byte[] png;

    /**
     * Format slots are order id, status, order details id and base url. For example, status 2
     * fills o102, 2 and d1021, which is the orderDetailsId later expected in the body.
     */
    private static final String ORDER = "{\"code\":0,\"msg\":\"\",\"nowTime\":1715047200000,\"order\":{\"id\":\"%s\",\"orderNo\":\"DD20240506001\","
            + "\"orderStatus\":%d,\"supplierId\":\"s02\",\"receiverName\":\"林小雨\",\"phone\":\"13800138000\",\"province\":\"330000\","
            + "\"city\":\"330100\",\"district\":\"330106\",\"detail\":\"文三路90号\",\"totalPrice\":\"36.00\",\"expressPrice\":\"0.00\","
            + "\"activityDiscount\":\"0.00\",\"couponDiscount\":\"0.00\",\"payment\":\"36.00\",\"createTime\":\"2024-05-06 10:00:00\","
            + "\"orderDetailsList\":[{\"id\":\"%s\",\"goodsName\":\"卡通袜子三双装\",\"coverImage\":\"%s/img/goods.png\","
            + "\"specification\":\"混色\",\"price\":\"36.00\",\"number\":\"1\",\"goodsPayment\":\"36.00\",\"expressPrice\":\"0.00\","
            + "\"deliverStatus\":0,\"serviceStatus\":0}]}}";

    @Before
    public void gallery() throws Exception {
        // The same image file is written three times under different names, so any picked photo
        // can be checked against png.
        png = Files.readAllBytes(Paths.get("stubs/api/img/goods.png"));
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // mkdirs makes sure the folder exists before files are written into it.
        pictures.mkdirs();
        Files.write(new File(pictures, "IMG_0001.png").toPath(), png);
        Files.write(new File(pictures, "IMG_0002.png").toPath(), png);
        Files.write(new File(pictures, "IMG_0003.png").toPath(), png);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the entry with this text in the dialog on top, then its 确定. */
    private static void choose(String entry) {
        // Takes the dialog on top, which must be showing, and finds the entry by its exact text in
        // the dialog's window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Await.tap(find(dialog.getWindow().getDecorView(), entry));
        Await.tap(find(dialog.getWindow().getDecorView(), "确定"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. Returns
     * null when there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens an order's details and taps the after-sales box of its item; returns what it starts. */
    private Intent afterSalesFromOrderDetails(int orderStatus) {
        // The reply is set before the details screen starts, so its first order load returns this
        // status and these ids.
        api.answer("GET", "order", String.format(ORDER, "o10" + orderStatus, orderStatus, "d10" + orderStatus + "1", api.base()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderId", "o10" + orderStatus).putExtra("index", 0);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        RecyclerView list = details.findViewById(R.id.recyorderdetails);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // The width is exact and the height at most 1920, which is enough to bind the single item
        // row before its status box is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        Await.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutStatus));
        // Returns the started intent without launching it. The caller decides which activity to
        // build from it.
        return shadowOf(details).getNextStartedActivity();
    }

    private CustomerServiceRefundActivity open(Intent intent) {
        CustomerServiceRefundActivity activity = Robolectric.buildActivity(CustomerServiceRefundActivity.class, intent).setup().get();
        // The form sends this request when it starts, so waiting for it and then settling leaves
        // the form ready to fill.
        Await.until(() -> api.last("GET", "/app/aliyun/oss/sts") != null);
        Await.settle();
        return activity;
    }

    private JsonObject submitted() {
        return JsonParser.parseString(api.last("POST", "/app/services").body).getAsJsonObject();
    }

    @Test
    public void applyForARefundOfAPaidOrderWithPhotos() {
        Intent start = afterSalesFromOrderDetails(2);
        assertEquals(CustomerServiceRefundActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(3, start.getIntExtra("type", -1));
        CustomerServiceRefundActivity activity = open(start);
        assertEquals("退款", text(activity, R.id.titleName));
        assertEquals("卡通袜子三双装", text(activity, R.id.tvGoodsName));
        assertEquals("36.00", text(activity, R.id.tvRefundPrice));
        // For a type 3 refund the amount is fixed at the item payment. In the return-and-refund
        // form it can be typed.
        assertFalse(activity.findViewById(R.id.tvRefundPrice).isEnabled());

        Await.tap(activity.findViewById(R.id.layoutProductStatus));
        // Choosing the product status loads the reason list with type 3. The reason picker is
        // opened only after that load and a settle.
        choose("未收到货");
        Await.until(() -> api.last("GET", "/app/services/reason/list") != null);
        assertEquals("3", api.last("GET", "/app/services/reason/list").param("type"));
        assertEquals("未收到货", text(activity, R.id.tvProductStatus));
        Await.settle();
        Await.tap(activity.findViewById(R.id.layoutRefundReason));
        choose("不想要了");
        assertEquals("不想要了", text(activity, R.id.tvRefundReason));
        ((EditText) activity.findViewById(R.id.editRefundReason)).setText("拍错颜色了");
        // The counter counts the remark's characters: 拍错颜色了 is 5 of 300.
        assertEquals("5/300", text(activity, R.id.tvEditNum));
        Await.tap(activity.findViewById(R.id.imgaddpicture));
        // A single tap adds all three gallery images.
        Await.until(() -> ((RecyclerView) activity.findViewById(R.id.recycuploadpicture)).getAdapter().getItemCount() == 3);

        Await.tap(activity.findViewById(R.id.layoutRefundSubmit));
        Await.until(activity::isFinishing);

        // Exactly one submission, even though the photos were uploaded before it.
        assertEquals(1, api.requests().stream().filter(r -> r.method.equals("POST") && r.path.equals("/app/services")).count());
        JsonObject body = submitted();
        assertEquals("d1021", body.get("orderDetailsId").getAsString());
        assertEquals(3, body.get("type").getAsInt());
        // 未收到货 gives goodsStatus 0. The refusal test shows that 已收到货 gives 1.
        assertEquals(0, body.get("goodsStatus").getAsInt());
        assertEquals("r11", body.get("reasonId").getAsString());
        assertEquals("拍错颜色了", body.get("reasonRemark").getAsString());
        assertEquals("36.00", body.get("refundMoney").getAsString());
        String[] images = body.get("evidenceImage").getAsString().split(",");
        // Three distinct urls under the server base, each holding the same bytes as png.
        assertEquals(3, new HashSet<>(Arrays.asList(images)).size());
        for (String image : images) {
            assertTrue(image, image.startsWith(api.base() + "/"));
            assertArrayEquals(image, png, api.upload(image.substring(api.base().length())));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerServiceRefundDetailsActivity.class.getName(), next.getComponent().getClassName());
        // After success the form opens the new record's details, using the id from the POST reply.
        assertEquals("sv5001", next.getStringExtra("servicesId"));
    }

    @Test
    public void returnOrExchangeACompletedOrderFromTheTypeScreen() {
        Intent start = afterSalesFromOrderDetails(4);
        // A completed order goes to the type screen instead of straight to a form.
        assertEquals(CustomerServiceTypeActivity.class.getName(), start.getComponent().getClassName());
        CustomerServiceTypeActivity types = Robolectric.buildActivity(CustomerServiceTypeActivity.class, start).setup().get();
        assertEquals("卡通袜子三双装", text(types, R.id.tvShopName));

        Await.tap(types.findViewById(R.id.layoutReturnRefund));
        CustomerServiceRefundActivity refund = open(shadowOf(types).getNextStartedActivity());
        assertEquals("退货退款", text(refund, R.id.titleName));
        // The return-and-refund form loads reasons of type 1. Its amount can be typed, and it is
        // sent as typed.
        assertEquals("1", api.last("GET", "/app/services/reason/list").param("type"));
        ((EditText) refund.findViewById(R.id.tvRefundPrice)).setText("20");
        Await.tap(refund.findViewById(R.id.layoutRefundReason));
        choose("尺码不合适");
        Await.tap(refund.findViewById(R.id.layoutRefundSubmit));
        Await.until(refund::isFinishing);
        JsonObject body = submitted();
        assertEquals(1, body.get("type").getAsInt());
        assertEquals(1, body.get("goodsStatus").getAsInt());
        assertEquals("d1041", body.get("orderDetailsId").getAsString());
        assertEquals("r12", body.get("reasonId").getAsString());
        assertEquals("20", body.get("refundMoney").getAsString());
        // With no photos, evidenceImage is sent as an empty string, not left out.
        assertEquals("", body.get("evidenceImage").getAsString());

        // The same type screen is used again. Exchange loads reasons of type 2 and posts type 2.
        Await.tap(types.findViewById(R.id.layoutExchangeGoods));
        CustomerServiceRefundActivity exchange = open(shadowOf(types).getNextStartedActivity());
        assertEquals("换货", text(exchange, R.id.titleName));
        assertEquals("卡通袜子三双装", text(exchange, R.id.tvGoodsName));
        assertEquals("2", api.last("GET", "/app/services/reason/list").param("type"));
        Await.tap(exchange.findViewById(R.id.layoutRefundReason));
        choose("商品质量问题");
        Await.tap(exchange.findViewById(R.id.layoutRefundSubmit));
        Await.until(exchange::isFinishing);
        body = submitted();
        assertEquals(2, body.get("type").getAsInt());
        assertEquals("d1041", body.get("orderDetailsId").getAsString());
        assertEquals("r13", body.get("reasonId").getAsString());
    }

    @Test
    public void submittingWithoutAReasonIsRefused() {
        CustomerServiceRefundActivity activity = open(afterSalesFromOrderDetails(2));
        Await.tap(activity.findViewById(R.id.imgaddpicture));
        Await.settle();

        Await.tap(activity.findViewById(R.id.layoutRefundSubmit));
        Await.settle();

        // The reason is checked first: no POST and no PUT at all, even though photos were added,
        // and the form stays open.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("POST", "/app/services"));
        assertTrue(api.requests().stream().noneMatch(r -> r.method.equals("PUT")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedApplicationKeepsTheFormWithTheServersMessage() {
        // Set before open() so that every submit in this test is refused.
        api.answer("POST", "services", "{\"code\":1,\"msg\":\"该商品已在售后中\"}");
        CustomerServiceRefundActivity activity = open(afterSalesFromOrderDetails(2));
        Await.tap(activity.findViewById(R.id.layoutProductStatus));
        choose("已收到货");
        Await.until(() -> api.last("GET", "/app/services/reason/list") != null);
        assertEquals("1", api.last("GET", "/app/services/reason/list").param("type"));
        Await.settle();
        Await.tap(activity.findViewById(R.id.layoutRefundReason));
        choose("商家发错货");

        Await.tap(activity.findViewById(R.id.layoutRefundSubmit));
        Await.until(() -> "该商品已在售后中".equals(ShadowToast.getTextOfLatestToast()));

        // 已收到货 maps to goodsStatus 1 and loads reasons of type 1.
        assertEquals(1, submitted().get("goodsStatus").getAsInt());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSecondSubmitAfterARefusalSendsEachPhotoOnce() {
        api.answer("POST", "services", "{\"code\":1,\"msg\":\"该商品已在售后中\"}");
        CustomerServiceRefundActivity activity = open(afterSalesFromOrderDetails(2));
        Await.tap(activity.findViewById(R.id.layoutProductStatus));
        choose("未收到货");
        Await.until(() -> api.last("GET", "/app/services/reason/list") != null);
        Await.settle();
        Await.tap(activity.findViewById(R.id.layoutRefundReason));
        choose("不想要了");
        Await.tap(activity.findViewById(R.id.imgaddpicture));
        Await.until(() -> ((RecyclerView) activity.findViewById(R.id.recycuploadpicture)).getAdapter().getItemCount() == 3);
        Await.tap(activity.findViewById(R.id.layoutRefundSubmit));
        Await.until(() -> "该商品已在售后中".equals(ShadowToast.getTextOfLatestToast()));

        // Changed between the two attempts, so only the second submit succeeds.
        api.answer("POST", "services", "{\"code\":0,\"msg\":\"\",\"id\":\"sv5001\"}");
        Await.tap(activity.findViewById(R.id.layoutRefundSubmit));
        Await.until(activity::isFinishing);

        String[] images = submitted().get("evidenceImage").getAsString().split(",");
        // Still three urls after the retry, each matching png, so no photo is sent twice.
        assertEquals(3, images.length);
        for (String image : images) {
            assertArrayEquals(image, png, api.upload(image.substring(api.base().length())));
        }
    }

    @Test
    public void amountKeepsTwoDecimalsAndPhotosStopAtThree() {
        Intent start = afterSalesFromOrderDetails(4);
        CustomerServiceTypeActivity types = Robolectric.buildActivity(CustomerServiceTypeActivity.class, start).setup().get();
        Await.tap(types.findViewById(R.id.layoutReturnRefund));
        CustomerServiceRefundActivity activity = open(shadowOf(types).getNextStartedActivity());
        EditText amount = activity.findViewById(R.id.tvRefundPrice);
        // Worked cases: 12.345 is cut to 12.34, a lone dot becomes 0., and a leading zero before a
        // digit leaves just 0.
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());
        amount.setText(".");
        assertEquals("0.", amount.getText().toString());
        amount.setText("05");
        assertEquals("0", amount.getText().toString());

        RecyclerView pictures = activity.findViewById(R.id.recycuploadpicture);
        Await.tap(activity.findViewById(R.id.imgaddpicture));
        Await.until(() -> pictures.getAdapter().getItemCount() == 3);
        // The add button hides once three pictures are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.imgaddpicture).getVisibility());

        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 1080, 400);
        // Deleting one picture brings the button back. Adding again would pass three, so it only
        // shows the limit toast and the count stays 2.
        Await.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgpictruedel));
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgaddpicture).getVisibility());
        Await.tap(activity.findViewById(R.id.imgaddpicture));
        Await.until(() -> "最多3张图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, pictures.getAdapter().getItemCount());
    }
}
