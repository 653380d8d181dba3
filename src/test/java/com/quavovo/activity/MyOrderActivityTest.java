/*
 * Drives MyOrderActivity under Robolectric against the ApiServer backend, covering the order tabs,
 * paging, payment, cancel, delete, receipt, the details screen and reloads on return. Each test
 * opens the activity on a tab chosen by the "status" extra and waits until that tab's list has
 * rows. It then acts on rows found through list and row, and checks both the views and the
 * requests that api records. Replies set with api.answer before an action decide what the server
 * returns for that action.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.entity.MyOrderBean;
import com.quavovo.view.PayDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    /**
     * List ids by tab index. The index must match the fragment index in activity.fragments,
     * because list first looks up the fragment and then this id inside its view.
     */
    private static final int[] LISTS = {R.id.recyclerviewAll, R.id.recyclerview_pendingpayment,
            R.id.recyclerviewTobeshipped, R.id.recyclerviewReceiving, R.id.recyclerviewCompleted};
    /**
     * Shared backend from ApiServer.get(). Tests read its recorded requests and set its replies.
     */
    private final ApiServer api = ApiServer.get();
    private MyOrderActivity activity;

    /**
     * Launches the activity with the status extra, which picks the starting tab, and sets the
     * activity field that every other helper reads. It returns only once that tab's adapter has at
     * least one item, so callers can read rows right away.
     */
    private MyOrderActivity open(int status) {
        Intent intent = new Intent().putExtra("status", status);
        activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        // Waits on the opened tab only. Other tabs may still be loading, which is why the first
        // test also waits for all five requests.
        Await.until(() -> list(status).getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Goes through the tab's fragment view, so it throws if that fragment has no view yet.
     */
    private RecyclerView list(int tab) {
        return activity.fragments.get(tab).getView().findViewById(LISTS[tab]);
    }

    /**
     * Returns the item view at an adapter position. Robolectric runs no layout pass by itself, so
     * the list is scrolled, measured and laid out at 480x800 first. Without that,
     * findViewHolderForAdapterPosition returns null and .itemView throws.
     */
    private View row(int tab, int position) {
        RecyclerView list = list(tab);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Order-list loads in recorded order. Each tab's first load and each load-more adds one.
     */
    private List<ApiServer.Request> orderRequests() {
        List<ApiServer.Request> found = new ArrayList<>();
        for (ApiServer.Request r : api.requests()) {
            if (r.path.equals("/app/my/order")) {
                found.add(r);
            }
        }
        return found;
    }

    /** Pulls the tab's list up past its footer, as a user asks for more at the bottom. */
    private void pullUp(int tab) {
        RecyclerView list = list(tab);
        // Binding the last position puts the list at its end before the drag starts.
        row(tab, list.getAdapter().getItemCount() - 1);
        // Assumes the list's direct parent is the layout that handles the pull gesture; the cast
        // fails otherwise.
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - 20f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each move steps y up by 60px, reaching y-600 at t+100, where the UP at t+120 also lands.
        // The whole drag is 600px upward, starting 20px above the bottom edge.
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        // Settling lets the load-more request and its reply be processed before the caller checks
        // the list.
        Await.settle();
    }

    /**
     * Returns the first attached fragment of the given type, or null when none is attached.
     */
    private Fragment fragmentOf(Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Null until the PayDialogFragment is attached and has a view, so tests poll it with
     * Await.until after tapping a pay button.
     */
    private View payDialog() {
        Fragment dialog = fragmentOf(PayDialogFragment.class);
        return dialog == null ? null : dialog.getView();
    }

    /**
     * Must follow the tap that opens the dialog, because getLatestDialog returns whichever dialog
     * was shown last. Checks its message, then accepts it.
     */
    private void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Await.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void browseOrdersByStatusOpensThatTabAndLoadsMore() {
        open(1);

        // Opening on status 1 selects pager page 1, yet every tab still makes its own first-page
        // load.
        assertEquals(1, activity.viewpage.getCurrentItem());
        // Five loads, one per tab, all for page 1. Their status values are the empty string plus 1
        // to 4, arriving in no fixed order, hence containsAll.
        Await.until(() -> orderRequests().size() == 5);
        List<String> statuses = new ArrayList<>();
        for (ApiServer.Request r : orderRequests()) {
            statuses.add(r.param("status"));
            assertEquals("1", r.param("page"));
        }
        assertTrue(statuses.containsAll(Arrays.asList("", "1", "2", "3", "4")));
        View first = row(1, 0);
        assertEquals("小鱼玩具店", text(first, R.id.itemTvshopAllname));
        assertEquals("待付款", text(first, R.id.tvOrderStatus));
        assertEquals("128.00", text(first, R.id.tvtotal));
        assertEquals("共1件商品", text(first, R.id.tvgoodsnumber));
        assertEquals("取消订单", text(first, R.id.tvAllCancelOrder));
        assertEquals("立即付款", text(first, R.id.tvAllImmediatePayment));
        // The backend's first page for this tab holds four orders, so the row added by load-more
        // lands at position 4.
        assertEquals(4, list(1).getAdapter().getItemCount());

        api.answer("GET", "my/order", "{\"code\":0,\"msg\":\"\",\"page\":{\"data\":[{\"id\":\"o105\",\"orderStatus\":1,"
                + "\"payment\":\"15.00\",\"shopName\":\"星星童装\",\"supplierId\":\"s02\",\"orderDetailsList\":[]}]}}");
        pullUp(1);
        Await.until(() -> list(1).getAdapter().getItemCount() == 5);
        ApiServer.Request more = api.last("GET", "/app/my/order");
        assertEquals("1", more.param("status"));
        // Load-more keeps the tab's status and asks for the next page, 2.
        assertEquals("2", more.param("page"));
        assertEquals("星星童装", text(row(1, 4), R.id.itemTvshopAllname));
    }

    @Test
    public void payUnpaidOrderLaterWithBalanceEndsOnPayComplete() {
        open(1);
        // Pays the first unpaid order. The dialog shows its 128.00 total and the 200.00 balance,
        // and choosing balance then paying posts payType 5 and opens PayCompleteActivity.
        Await.tap(row(1, 0).findViewById(R.id.layoutAllImmediatePayment));
        Await.until(() -> payDialog() != null);

        View dialog = payDialog();
        assertEquals("128.00", text(dialog, R.id.tvTotalPrice));
        assertEquals("余额（可用\u00A5200.00)", text(dialog, R.id.tvRedPacket));
        Await.tap(dialog.findViewById(R.id.layoutRedPacket));
        Await.tap(dialog.findViewById(R.id.layoutImmediatePayment));
        // Waiting for the started activity, rather than for the request, means the payment reply
        // has already been handled.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        JsonObject pay = JsonParser.parseString(api.last("POST", "/app/order/payment").body).getAsJsonObject();
        assertEquals(5, pay.get("payType").getAsInt());
        assertEquals("o101", pay.get("orderId").getAsString());
        assertEquals(3, pay.get("clientType").getAsInt());
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayCompleteActivity.class.getName(), done.getComponent().getClassName());
        // Builds PayCompleteActivity from the intent the order screen started, so the order number
        // has to travel in its extras.
        PayCompleteActivity complete = Robolectric.buildActivity(PayCompleteActivity.class, done).setup().get();
        assertEquals("订单编号:  QV202601010001", ((TextView) complete.findViewById(R.id.tvOrderNumber)).getText().toString());
    }

    @Test
    public void wechatIsNotInstalledAndAlipayEndsUnpaid() {
        open(0);
        // With the default pay choice, Robolectric has no WeChat client installed, so only a toast
        // appears and no payment is posted.
        Await.tap(row(0, 0).findViewById(R.id.layoutAllImmediatePayment));
        Await.until(() -> payDialog() != null);
        Await.tap(payDialog().findViewById(R.id.layoutImmediatePayment));
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("POST", "/app/order/payment"));

        // The next payment post gets Alipay pay data. The flow then ends on the failure toast and
        // starts no activity, and the posted payType is 2.
        api.answer("POST", "order/payment", "{\"code\":0,\"msg\":\"\",\"payData\":{\"payType\":\"2\","
                + "\"outTradeNo\":\"QV202601010001\",\"aliPayData\":\"app_id=2021000&biz_content=o101\"}}");
        Await.tap(payDialog().findViewById(R.id.layoutzhifubaopay));
        Await.tap(payDialog().findViewById(R.id.layoutImmediatePayment));
        Await.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, JsonParser.parseString(api.last("POST", "/app/order/payment").body).getAsJsonObject().get("payType").getAsInt());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedBalanceHidesBalanceAndBalanceBelowPaymentDisablesIt() {
        // A balance query answered with code 1 must leave the balance row GONE.
        api.answer("GET", "user/balance", "{\"code\":1,\"msg\":\"余额查询失败\"}");
        open(1);
        Await.tap(row(1, 0).findViewById(R.id.layoutAllImmediatePayment));
        Await.until(() -> payDialog() != null);
        assertEquals(View.GONE, payDialog().findViewById(R.id.layoutRedPacket).getVisibility());
        ((PayDialogFragment) fragmentOf(PayDialogFragment.class)).dismiss();
        // Lets the dismissal finish so payDialog no longer finds the old dialog when the next wait
        // runs.
        Await.settle();

        // A 100.00 balance is below the 128.00 order, so the row shows the amount but is disabled.
        api.answer("GET", "user/balance", "{\"code\":0,\"msg\":\"\",\"data\":\"100.00\"}");
        Await.tap(row(1, 0).findViewById(R.id.layoutAllImmediatePayment));
        Await.until(() -> payDialog() != null);
        assertEquals("余额（可用\u00A5100.00)", text(payDialog(), R.id.tvRedPacket));
        assertFalse(payDialog().findViewById(R.id.layoutRedPacket).isEnabled());
    }

    @Test
    public void cancelDeleteAndConfirmReceiptNameTheOrderAndDropItsRow() {
        // The all-orders tab starts with four rows. Cancelling row 0 (o101) leaves three, deleting
        // the order now at row 2 (o104) leaves two, and confirming receipt on row 1 (o103) leaves
        // one.
        open(0);
        Await.tap(row(0, 0).findViewById(R.id.layoutAllCancelOrder));
        confirm("确定取消该订单吗?");
        Await.until(() -> list(0).getAdapter().getItemCount() == 3);
        assertEquals("o101", api.last("PUT", "/app/order/cancel").param("orderId"));

        // On a completed order the cancel button deletes, and its confirm text changes to match.
        assertEquals("已完成", text(row(0, 2), R.id.tvOrderStatus));
        Await.tap(row(0, 2).findViewById(R.id.layoutAllCancelOrder));
        confirm("确定删除该订单吗?");
        Await.until(() -> list(0).getAdapter().getItemCount() == 2);
        assertEquals("o104", api.last("DELETE", "/app/order").param("orderId"));

        // On this order the payment button reads as the receipt action. Tapping it sends the
        // receive request with no confirm step.
        assertEquals("确认收货", text(row(0, 1), R.id.tvAllImmediatePayment));
        Await.tap(row(0, 1).findViewById(R.id.layoutAllImmediatePayment));
        Await.until(() -> list(0).getAdapter().getItemCount() == 1);
        assertEquals("o103", api.last("PUT", "/app/order/status/receive").param("orderId"));
        assertEquals("收货成功，快去评价吧", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("待发货", text(row(0, 0), R.id.tvOrderStatus));
    }

    @Test
    public void refusedCancelShowsServerMessageAndDeclinedDeleteSendsNothing() {
        // The server refuses the cancel with code 1. Its msg must be shown as a toast, and all
        // four rows must stay.
        api.answer("PUT", "order/cancel", "{\"code\":1,\"msg\":\"订单已支付，不能取消\"}");
        open(0);
        Await.tap(row(0, 0).findViewById(R.id.layoutAllCancelOrder));
        confirm("确定取消该订单吗?");
        Await.until(() -> "订单已支付，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, list(0).getAdapter().getItemCount());

        Await.tap(row(0, 3).findViewById(R.id.layoutAllCancelOrder));
        // Declining the delete confirm must send no DELETE and keep all four rows.
        Await.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        Await.settle();
        assertNull(api.last("DELETE", "/app/order"));
        assertEquals(4, list(0).getAdapter().getItemCount());
    }

    @Test
    public void detailsOpenWithTheListsExtrasAndAChangedOrderReloadsTheList() {
        open(0);
        // Details gets the row's id, its status and its row index as extras.
        Await.tap(row(0, 0).findViewById(R.id.layoutAllLookdetailed));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("o101", details.getStringExtra("orderId"));
        assertEquals(1, details.getIntExtra("orderstatus", -1));
        assertEquals(0, details.getIntExtra("index", -1));

        // Counting loads first lets the wait below detect exactly one more.
        int loads = orderRequests().size();
        // A RESULT_OK from details must reload the all-orders tab from page 1.
        shadowOf(activity).receiveResult(details, Activity.RESULT_OK, new Intent());
        Await.until(() -> orderRequests().size() == loads + 1);
        ApiServer.Request reload = api.last("GET", "/app/my/order");
        assertEquals("", reload.param("status"));
        assertEquals("1", reload.param("page"));
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() {
        open(0);
        int shown = list(0).getAdapter().getItemCount();
        // The load-more is answered with an error. The tab must keep its page counter, so the next
        // pull asks for page 2 again rather than 3.
        api.answer("GET", "my/order", "{\"code\":1,\"msg\":\"网络繁忙，请稍后再试\"}");
        pullUp(0);
        Await.until(() -> "网络繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", api.last("GET", "/app/my/order").param("page"));

        api.answer("GET", "my/order", "{\"code\":0,\"msg\":\"\",\"page\":{\"data\":[{\"id\":\"o105\",\"orderStatus\":1,"
                + "\"payment\":\"15.00\",\"shopName\":\"星星童装\",\"supplierId\":\"s02\",\"orderDetailsList\":[]}]}}");
        pullUp(0);
        // The second pull, answered with one order, appends one row and still names page 2.
        Await.until(() -> list(0).getAdapter().getItemCount() == shown + 1);
        ApiServer.Request more = api.last("GET", "/app/my/order");
        assertEquals("", more.param("status"));
        assertEquals("2", more.param("page"));
    }

    @Test
    public void completedTabAfterLoadMoreShowsEachOrderOnceOnReturn() {
        // Keeps the controller so the activity can be stopped and restarted later in the test.
        ActivityController<MyOrderActivity> controller =
                Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("status", 4)).setup();
        activity = controller.get();
        Await.until(() -> list(4).getAdapter().getItemCount() == 4);
        api.answer("GET", "my/order", "{\"code\":0,\"msg\":\"\",\"page\":{\"data\":[{\"id\":\"o106\",\"orderStatus\":4,"
                + "\"payment\":\"20.00\",\"shopName\":\"星星童装\",\"supplierId\":\"s02\",\"orderDetailsList\":[]}]}}");
        pullUp(4);
        Await.until(() -> list(4).getAdapter().getItemCount() == 5);

        // Clears recorded requests so api.last below sees only the reload triggered by the return.
        api.reset();
        // Returning to the activity reloads the completed tab from page 1. The list must drop the
        // load-more row and end with four orders.
        controller.pause().stop().restart().start().resume();
        Await.until(() -> list(4).getAdapter().getItemCount() == 4);
        assertEquals("1", api.last("GET", "/app/my/order").param("page"));
        Set<String> ids = new HashSet<>();
        // HashSet.add returns false on a repeated id, which fails the check if an order appears
        // twice.
        for (Object order : ((BaseQuickAdapter<?, ?>) list(4).getAdapter()).getData()) {
            assertTrue(ids.add(((MyOrderBean.PageBean.DataBean) order).getId()));
        }
    }
}
