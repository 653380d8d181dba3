/*
 * Exercises the order details screen for each order status it shows: status labels, the two bottom
 * buttons, and where they lead. start() launches it with the extras a list tab sends (orderstatus,
 * orderId, index) and waits until the order number is bound. open() first replaces the order
 * answer with one item whose orderStatus and serviceStatus are given, then calls start(). The
 * offered buttons depend on both the server's orderStatus and the index extra, so a partly shipped
 * order is checked under two indexes. Actions that change the order finish the screen with
 * RESULT_OK.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.entity.MyOrderDetailedBean;
import com.quavovo.view.PayDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private final ApiServer api = ApiServer.get();
    private OrderDetailsActivity activity;

    /** Opens the details as the list sends them, with the order the server answers in this status. */
    private OrderDetailsActivity open(int status, int serviceStatus, int index) {
        // nowTime fills the server clock, and the single goods row has deliverStatus 0 and the
        // given serviceStatus, which picks that row's after-sales button.
        api.answer("GET", "order", "{\"code\":0,\"msg\":\"\",\"nowTime\":1767225600000,\"order\":{\"id\":\"o101\","
                + "\"orderNo\":\"QV202601010001\",\"orderStatus\":" + status + ",\"supplierId\":\"s01\",\"payment\":\"128.00\","
                + "\"orderDetailsList\":[{\"id\":\"d1011\",\"goodsName\":\"木质积木100粒\",\"coverImage\":\"{{base}}/img/goods.png\","
                + "\"price\":\"128.00\",\"number\":\"1\",\"deliverStatus\":0,\"serviceStatus\":" + serviceStatus + "}]}}");
        return start(status, index);
    }

    /** Opens the details with the extras a list tab sends; the server answers from the data file. */
    private OrderDetailsActivity start(int status, int index) {
        // index is the tab the list came from; orderstatus is the list's status, separate from
        // what the server answers.
        Intent intent = new Intent().putExtra("orderstatus", status).putExtra("orderId", "o101").putExtra("index", index);
        activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // The order number contains QV only once the answer is bound, so this marks the load as
        // complete.
        Await.until(() -> text(R.id.tvorderNumber).contains("QV"));
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View goods(int id) {
        RecyclerView list = activity.findViewById(R.id.recyorderdetails);
        // Lays out the goods list so the first row's holder exists; it runs on each call because
        // each open() builds a new activity.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private View payDialog() {
        // The pay sheet is a DialogFragment, found by type among the fragments; this returns null
        // until it is shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialogFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Checks the AlertDialog's message before pressing OK, so a wrong prompt fails here rather
     * than at the request check.
     */
    private void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Await.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private Intent next(Class<?> screen) {
        // Throws NullPointerException if no screen was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void viewAnUnpaidOrdersDetails() {
        // Status 1 from index 1 is unpaid; consignee and address come from the default order
        // answer.
        start(1, 1);

        assertEquals("o101", api.last("GET", "/app/order").param("orderId"));
        assertEquals("订单详情", text(R.id.titleName));
        assertEquals("待付款", text(R.id.tvstatus));
        assertTrue(text(R.id.tvTime).startsWith("剩余付款时间"));
        assertEquals("王小鱼", text(R.id.tvConsigneeName));
        assertEquals("13800138000", text(R.id.tvConsigneephone));
        assertEquals("北京市市辖区海淀区中关村大街1号", text(R.id.tvConsigneeaddress));
        assertEquals("木质积木100粒", ((TextView) goods(R.id.itemShopAllDetailedName)).getText().toString());
        // Goods rows of an unpaid order hide the per-item after-sales button.
        assertEquals(View.GONE, goods(R.id.layoutStatus).getVisibility());
        assertEquals("¥128.00", text(R.id.tvPayment));
        assertEquals("订单编号:  QV202601010001", text(R.id.tvorderNumber));
        assertEquals("取消订单", text(R.id.tvStatuscanal));
        assertEquals("立即付款", text(R.id.tvStatusSubmit));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutStatusSubmit).getVisibility());
    }

    @Test
    public void payFromDetailsWithBalanceEndsOnPayComplete() {
        start(1, 1);
        Await.tap(activity.findViewById(R.id.layoutStatusSubmit));
        Await.until(() -> payDialog() != null);
        // layoutRedPacket selects balance payment, which is sent as payType 5.
        Await.tap(payDialog().findViewById(R.id.layoutRedPacket));
        Await.tap(payDialog().findViewById(R.id.layoutImmediatePayment));
        // peek leaves the intent queued for next() below.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        JsonObject pay = JsonParser.parseString(api.last("POST", "/app/order/payment").body).getAsJsonObject();
        assertEquals(5, pay.get("payType").getAsInt());
        assertEquals("o101", pay.get("orderId").getAsString());
        assertEquals("QV202601010001", next(PayCompleteActivity.class).getStringExtra("orderNumber"));
    }

    @Test
    public void cancelAnUnpaidOrderAfterConfirmTellsTheList() {
        start(1, 1);
        Await.tap(activity.findViewById(R.id.layoutStatuscanal));
        confirm("确定取消该订单吗?");
        // Cancelling finishes with RESULT_OK, and the PUT carries orderId as a parameter.
        Await.until(activity::isFinishing);

        assertEquals("o101", api.last("PUT", "/app/order/cancel").param("orderId"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void trackAndConfirmReceiptOfAShippedOrder() {
        // Status 3 opened from index 3 is awaiting receipt.
        open(3, 0, 3);
        assertEquals("待收货", text(R.id.tvstatus));
        assertEquals("查看物流", text(R.id.tvStatuscanal));
        Await.tap(activity.findViewById(R.id.layoutStatuscanal));
        Intent track = next(LogisticsInformationActivity.class);
        assertEquals("o101", track.getStringExtra("orderId"));
        // Tracking gets activityType 1 and the goods cover image.
        assertEquals(1, track.getIntExtra("activityType", 0));
        assertTrue(track.getStringExtra("coverImage").endsWith("/img/goods.png"));

        assertEquals("确认收货", text(R.id.tvStatusSubmit));
        Await.tap(activity.findViewById(R.id.layoutStatusSubmit));
        // Receipt is sent without a prior confirm; the dialog appears only after success, and its
        // OK finishes the screen.
        Await.until(() -> api.last("PUT", "/app/order/status/receive") != null);
        Await.settle();
        assertEquals("o101", api.last("PUT", "/app/order/status/receive").param("orderId"));
        confirm("收货成功，快去评价吧");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void afterSalesFollowsTheOrderAndServiceStatus() {
        open(2, 0, 0);
        // Status 2 with serviceStatus 0 offers a refund that opens the refund form with type 3 and
        // the row bean passed as a Serializable.
        assertEquals("申请退款", ((TextView) goods(R.id.tvStatus)).getText().toString());
        Await.tap(goods(R.id.layoutStatus));
        Intent refund = next(CustomerServiceRefundActivity.class);
        assertEquals(3, refund.getIntExtra("type", 0));
        assertEquals("d1011", ((MyOrderDetailedBean.OrderBean.OrderDetailsListBean) refund.getSerializableExtra("databean")).getId());

        // A completed order (4) with no service yet leads to the after-sales type choice instead.
        open(4, 0, 4);
        assertEquals("申请售后", ((TextView) goods(R.id.tvStatus)).getText().toString());
        Await.tap(goods(R.id.layoutStatus));
        next(CustomerServiceTypeActivity.class);

        // With serviceStatus 1 the button first fetches the service by orderDetailsId, then opens
        // its details with the returned id.
        api.answer("GET", "order/details/service", "{\"code\":0,\"msg\":\"\",\"servicesDetails\":{\"id\":\"sv201\",\"serviceStatus\":1}}");
        open(4, 1, 4);
        assertEquals("售后中", ((TextView) goods(R.id.tvStatus)).getText().toString());
        Await.tap(goods(R.id.layoutStatus));
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("d1011", api.last("GET", "/app/order/details/service").param("orderDetailsId"));
        assertEquals("sv201", next(CustomerServiceRefundDetailsActivity.class).getStringExtra("servicesId"));
    }

    @Test
    public void deleteAClosedOrderAfterConfirmAndARefusalKeepsTheScreen() {
        // Status 0 is closed: the submit button is hidden and the other button deletes.
        open(0, 0, 0);
        assertEquals("交易关闭", text(R.id.tvstatus));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutStatusSubmit).getVisibility());
        // The first delete is refused, which leaves the screen open so the same button can be
        // tried again.
        api.answer("DELETE", "order", "{\"code\":1,\"msg\":\"订单不存在\"}");
        Await.tap(activity.findViewById(R.id.layoutStatuscanal));
        confirm("确定删除该订单吗?");
        Await.until(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        api.answer("DELETE", "order", "{\"code\":0,\"msg\":\"\"}");
        Await.tap(activity.findViewById(R.id.layoutStatuscanal));
        confirm("确定删除该订单吗?");
        Await.until(activity::isFinishing);
        assertEquals("o101", api.last("DELETE", "/app/order").param("orderId"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void partlyShippedOrderOffersWhatTheTabItCameFromOffers() {
        // Status 6 from index 0 offers tracking and receipt, and tracking opens the multi-shipment
        // logistics screen.
        open(6, 0, 0);
        assertEquals("查看物流", text(R.id.tvStatuscanal));
        assertEquals("确认收货", text(R.id.tvStatusSubmit));
        Await.tap(activity.findViewById(R.id.layoutStatuscanal));
        assertEquals("o101", next(LogisticsInformationMultipleActivity.class).getStringExtra("orderId"));

        // The same status from index 2 shows as awaiting shipment with a reminder button.
        open(6, 0, 2);
        assertEquals("待发货", text(R.id.tvstatus));
        assertEquals("提醒发货", text(R.id.tvStatusSubmit));
    }

    @Test
    public void refusedDetailsShowTheServerMessage() {
        // start() is not used here because it would wait for an order number that a refused load
        // never binds.
        api.answer("GET", "order", "{\"code\":1,\"msg\":\"订单不存在\"}");
        Intent intent = new Intent().putExtra("orderstatus", 1).putExtra("orderId", "o999").putExtra("index", 0);
        activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Await.until(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With no order bound, the cancel button neither opens a confirm nor sends a cancel.
        Await.tap(activity.findViewById(R.id.layoutStatuscanal));
        Await.settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(api.last("PUT", "/app/order/cancel"));
    }
}
