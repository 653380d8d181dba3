/*
 * Robolectric tests that drive the after-sales refund details screen against the shared ApiServer
 * stub, both from an order's line item and by direct launch. `open` builds the screen for a
 * servicesId and waits until the goods name is bound, which shows the services response has
 * arrived. `parcelDialog` and `pickCourier` act out the return-parcel flow: open the dialog, start
 * the courier picker for a result, tap a row and hand the result back. Tests call `api.answer`
 * before the tap that sends a request, and read what was sent with `api.last`. `caseWith` serves
 * the same case in another status or type.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceRefundDetailsActivityTest {
    /**
     * `last(method, path)` returns the most recent matching request, or null when none was made,
     * which the number-then-courier test relies on.
     */
    private final ApiServer api = ApiServer.get();

    /**
     * The view must be a TextView, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The case as the data file has it, with another status and type. */
    private static String caseWith(int status, int type) throws Exception {
        // The path is relative to the working directory. Both `replace` calls match exact spacing
        // and hit every occurrence, so a file formatted another way comes back unchanged. For
        // example, `caseWith(3, 1)` serves status 3, which the first test expects to show
        // "等待商家处理".
        return new String(Files.readAllBytes(Paths.get("stubs/api/GET/services.json")), StandardCharsets.UTF_8)
                .replace("\"serviceStatus\": 1", "\"serviceStatus\": " + status).replace("\"type\": 1", "\"type\": " + type);
    }

    private CustomerServiceRefundDetailsActivity open(String servicesId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceRefundDetailsActivity.class)
                .putExtra("servicesId", servicesId);
        CustomerServiceRefundDetailsActivity activity = Robolectric.buildActivity(CustomerServiceRefundDetailsActivity.class, intent)
                .setup().get();
        // `setup()` returns before the services call completes, so the test waits for non-empty
        // goods-name text before reading any field.
        Await.until(() -> text(activity, R.id.tvGoodsName).length() > 0);
        return activity;
    }

    /** Opens the tracking-number dialog and returns it. */
    private static Dialog parcelDialog(Activity activity) {
        Await.tap(activity.findViewById(R.id.layoutright));
        // The last dialog shown is taken to be the one the right-hand action just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Picks a courier in the company list the dialog opens and brings the choice back. */
    private static void pickCourier(Activity activity, Dialog dialog, String name) {
        Await.tap(dialog.findViewById(R.id.tvselectcompany));
        // Robolectric records the start but does not launch the picker, so the test builds it from
        // the same request intent.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LogisticscompanySelectActivity.class.getName(), request.getComponent().getClassName());
        LogisticscompanySelectActivity select = Robolectric.buildActivity(LogisticscompanySelectActivity.class, request).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerviewlogis);
        // The stub lists ten couriers.
        Await.until(() -> list.getAdapter().getItemCount() == 10);
        // Without measure and layout the RecyclerView creates no child views and `getChildCount`
        // is 0. Only rows that fit in 1920 pixels are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = null;
        // The loop stops at the first row whose name matches.
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvlogisticename)).getText().toString().equals(name)) {
                row = list.getChildAt(i);
            }
        }
        // The courier name is the failure message when no row matches.
        assertNotNull(name, row);
        Await.tap(row);
        assertTrue(select.isFinishing());
        // A tapped row finishes the picker with a result. Passing its code and intent back with
        // the original request acts out `onActivityResult` on the refund screen.
        shadowOf(activity).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void followUpACaseFromItsOrderAndSendTheReturnParcel() throws Exception {
        // A single line item with serviceStatus 1 makes order details show its after-sales box as
        // "售后中".
        String order = "{\"code\":0,\"msg\":\"\",\"nowTime\":1715047200000,\"order\":{\"id\":\"o104\",\"orderStatus\":4,"
                + "\"orderDetailsList\":[{\"id\":\"d1041\",\"goodsName\":\"卡通袜子三双装\",\"price\":\"36.00\",\"number\":\"1\","
                + "\"goodsPayment\":\"36.00\",\"serviceStatus\":1}]}}";
        api.answer("GET", "order", order);
        Intent orderIntent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", "o104");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, orderIntent).setup().get();
        RecyclerView goods = details.findViewById(R.id.recyorderdetails);
        Await.until(() -> goods.getAdapter().getItemCount() == 1);
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        goods.layout(0, 0, 1080, 1920);
        // `findViewHolderForAdapterPosition` returns null unless the list has been laid out first.
        View box = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutStatus);
        assertEquals("售后中", ((TextView) box.findViewById(R.id.tvStatus)).getText().toString());
        Await.tap(box);
        // The tap first asks /app/order/details/service for the line's service and only then
        // starts the refund screen, so the test waits for the start.
        Await.until(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals("d1041", api.last("GET", "/app/order/details/service").param("orderDetailsId"));
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(CustomerServiceRefundDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The servicesId comes from that lookup's stubbed answer, sv5001.
        CustomerServiceRefundDetailsActivity activity = open(next.getStringExtra("servicesId"));
        assertEquals("sv5001", api.last("GET", "/app/services").param("servicesId"));
        assertEquals("请退货并填写物流信息", text(activity, R.id.tvstatus));
        // Only the minutes are fixed at 0; the hours depend on the clock, so the test checks a
        // pattern rather than exact text.
        assertTrue(text(activity, R.id.tvstatusinfo), text(activity, R.id.tvstatusinfo).matches("您将在7天\\d+小时0分内处理"));
        assertEquals("收货人:星星童装售后", text(activity, R.id.tvConsigneeName));
        assertEquals("浙江省金华市义乌市稠州北路1号", text(activity, R.id.tvConsigneeaddressinfo));
        assertEquals("尺码不合适", text(activity, R.id.tvReasonForRefund));
        assertEquals("¥36.00", text(activity, R.id.tvRefundAmount));
        assertEquals("SH202405070001", text(activity, R.id.tvReturnNo));
        ViewGroup photos = activity.findViewById(R.id.layoutaddimg);
        assertEquals(2, photos.getChildCount());
        // Tapping the second photo opens the viewer at index 1 with both photo URLs.
        Await.tap(photos.getChildAt(1));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("index", -1));
        assertEquals(2, viewer.getStringArrayListExtra("urls").size());

        Dialog dialog = parcelDialog(activity);
        pickCourier(activity, dialog, "中通快递");
        assertEquals("中通快递", ((TextView) dialog.findViewById(R.id.tvselectcompany)).getText().toString());
        ((EditText) dialog.findViewById(R.id.editNumber)).setText("ZT78000123456");
        // The stub is switched before confirming, so the reload after the express post returns
        // status 3.
        api.answer("GET", "services", caseWith(3, 1));
        Await.tap(dialog.findViewById(R.id.layoutDetermine));
        Await.until(() -> "等待商家处理".equals(text(activity, R.id.tvstatus)));

        JsonObject sent = JsonParser.parseString(api.last("POST", "/app/services/user/express").body).getAsJsonObject();
        assertEquals("sv5001", sent.get("serviceId").getAsString());
        assertEquals("ZT78000123456", sent.get("expressNumber").getAsString());
        // The request carries the courier's code, not the name shown in the dialog.
        assertEquals("ZTO", sent.get("expressCompany").getAsString());
        assertEquals("我已寄出", text(activity, R.id.tvright));
        // Once the parcel is sent, the right-hand action reads "我已寄出" and is disabled. A photo
        // count still at 2 shows the reload did not add photo views twice.
        assertFalse(activity.findViewById(R.id.layoutright).isEnabled());
        assertEquals(2, photos.getChildCount());
    }

    @Test
    public void cancelACase() {
        CustomerServiceRefundDetailsActivity activity = open("sv5001");

        // `lauoutleft` is the cancel action. It asks for confirmation, and the positive button
        // sends PUT close. On success the screen finishes and a toast confirms.
        Await.tap(activity.findViewById(R.id.lauoutleft));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Await.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Await.until(activity::isFinishing);

        assertEquals("sv5001", api.last("PUT", "/app/services/close").param("serviceId"));
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parcelNeedsNumberThenCourierAndARefusedCancelKeepsTheCase() {
        CustomerServiceRefundDetailsActivity activity = open("sv5001");
        Dialog dialog = parcelDialog(activity);
        Await.tap(dialog.findViewById(R.id.layoutDetermine));
        assertEquals("物流单号不能为空", ShadowToast.getTextOfLatestToast());
        // A failed check also dismisses the dialog, which is why a fresh one is opened next.
        assertFalse(dialog.isShowing());

        dialog = parcelDialog(activity);
        ((EditText) dialog.findViewById(R.id.editNumber)).setText("ZT78000123456");
        Await.tap(dialog.findViewById(R.id.layoutDetermine));
        assertEquals("物流公司不能为空", ShadowToast.getTextOfLatestToast());
        // `settle` lets pending work run, so the null check below really proves no express post
        // was sent.
        Await.settle();
        assertNull(api.last("POST", "/app/services/user/express"));

        // A refusal with code 1 shows its msg as a toast and leaves the screen open.
        api.answer("PUT", "services/close", "{\"code\":1,\"msg\":\"商家已同意，无法撤销\"}");
        Await.tap(activity.findViewById(R.id.lauoutleft));
        Await.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Await.until(() -> "商家已同意，无法撤销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void statusDecidesWhatTheCaseShowsAndOffers() throws Exception {
        // Status 0 waits on the merchant: it offers only cancel and hides the right-hand action
        // and the return address.
        api.answer("GET", "services", caseWith(0, 3));
        CustomerServiceRefundDetailsActivity waiting = open("sv5002");
        assertEquals("请等待商家处理", text(waiting, R.id.tvstatus));
        assertEquals("商家同意或者超时未处理，系统将退款给您", text(waiting, R.id.tvinfo1));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.lauoutleft).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.layoutright).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.layoutaddr).getVisibility());

        // Status 6 shows the refund module, with the amount and payout notice, and hides the other
        // address module.
        api.answer("GET", "services", caseWith(6, 3));
        CustomerServiceRefundDetailsActivity refunded = open("sv5002");
        assertEquals("退款成功", text(refunded, R.id.tvstatus));
        assertEquals("退款金额: ¥36.00(将在5个工作日内返还)", text(refunded, R.id.tvstatusinfo));
        assertEquals(View.VISIBLE, refunded.findViewById(R.id.layoutModulerefund).getVisibility());
        assertEquals(View.GONE, refunded.findViewById(R.id.layoutModuleAddressother).getVisibility());
    }
}
