/*
 * Robolectric tests for the recharge screen, opened without extras, and for its recharge records
 * list. `open` sets a token and builds the screen. `pay` types an amount, taps the go-to button,
 * waits for the PayDialogFragment to appear, picks a method and confirms. The records tests build
 * RechargeRecordActivity, lay out its list and drag its refresh layout with `pull`. `pull` only
 * settles; it does not wait for a request, so callers poll the item count.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.view.PayDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

/** Recharge as the VIP centre's recharge() opens it (no extras), and its records. */
@RunWith(RobolectricTestRunner.class)
public class GoToRechargeActivityTest {
    private final ApiServer api = ApiServer.get();
    private GoToRechargeActivity activity;

    private GoToRechargeActivity open() {
        // The token is set before the screen is built so it is in place when the screen starts.
        AppContent.setToken("t-1001");
        activity = Robolectric.buildActivity(GoToRechargeActivity.class).setup().get();
        return activity;
    }

    private EditText amount() {
        return activity.findViewById(R.id.editAmount);
    }

    private View payDialog() {
        // Returns the pay dialog's view, or null until the fragment is added, which makes it
        // usable as a wait condition.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialogFragment) {
                return f.getView();
            }
        }
        return null;
    }

    private void pay(String value, int method) {
        amount().setText(value);
        // A non-empty amount is what enables the go-to button, as the amount-rules test shows.
        assertTrue(activity.findViewById(R.id.layoutGoTo).isEnabled());
        Await.tap(activity.findViewById(R.id.layoutGoTo));
        Await.until(() -> payDialog() != null);
        Await.tap(payDialog().findViewById(method));
        Await.tap(payDialog().findViewById(R.id.layoutImmediatePayment));
    }

    @Test
    public void rechargeWithAlipayEndsUnpaid() {
        open();
        assertEquals("我的账户", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        pay("100", R.id.layoutzhifubaopay);
        // The dialog shows the amount exactly as typed, and recharge hides the red-packet row.
        assertEquals("100", ((TextView) payDialog().findViewById(R.id.tvTotalPrice)).getText().toString());
        assertEquals(View.GONE, payDialog().findViewById(R.id.layoutRedPacket).getVisibility());
        // The Alipay path is posted to the server first and then ends in a "支付失败" toast, while the
        // screen stays open.
        Await.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject body = JsonParser.parseString(api.last("POST", "/app/user/recharge").body).getAsJsonObject();
        assertEquals("100", body.get("amount").getAsString());
        // Choosing Alipay sends payType 2, and clientType is always "3" here.
        assertEquals(2, body.get("payType").getAsInt());
        assertEquals("3", body.get("clientType").getAsString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void amountRulesWechatAndARefusal() {
        open();
        assertFalse(activity.findViewById(R.id.layoutGoTo).isEnabled());
        // The amount field rewrites input: a lone "." becomes "0." and a leading zero before a
        // digit is dropped, so "05" becomes "0". Clearing it disables the button again.
        amount().setText(".");
        assertEquals("0.", amount().getText().toString());
        amount().setText("05");
        assertEquals("0", amount().getText().toString());
        amount().setText("");
        assertFalse(activity.findViewById(R.id.layoutGoTo).isEnabled());

        pay("50.5", R.id.layoutwechatpay);
        // With no WeChat client the screen refuses locally, so no recharge request is sent.
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("POST", "/app/user/recharge"));

        api.answer("POST", "user/recharge", "{\"code\":1,\"msg\":\"单次充值不能超过5000元\"}");
        // The pay dialog is still shown after that refusal, so the test switches to Alipay in the
        // same dialog. The code-1 answer's msg appears as a toast, and the amount is sent as
        // typed, "50.5".
        Await.tap(payDialog().findViewById(R.id.layoutzhifubaopay));
        Await.tap(payDialog().findViewById(R.id.layoutImmediatePayment));
        Await.until(() -> "单次充值不能超过5000元".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50.5", JsonParser.parseString(api.last("POST", "/app/user/recharge").body).getAsJsonObject().get("amount").getAsString());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** Pulls the list up (dy < 0) past its footer, or down past its header. */
    private static void pull(View refresh, int dy) {
        layout(refresh);
        long t = SystemClock.uptimeMillis();
        float x = 240f;
        float y = dy < 0 ? 780f : 20f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of dy/10 each; dy -600 from 780 ends at 180.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy / 10f, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        Await.settle();
    }

    @Test
    public void seeTheRechargeRecordsPageByPage() {
        open();
        Await.tap(activity.findViewById(R.id.title_right));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeRecordActivity.class.getName(), next.getComponent().getClassName());
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerRecharge);
        // The default stub returns two records.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("余额充值", ((TextView) row.findViewById(R.id.tvTypeName)).getText().toString());
        assertEquals("2026-12-01 10:20:00", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
        assertEquals("+100.00", ((TextView) row.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("1", api.last("GET", "/app/user/recharge/page").param("page"));

        // Older records come with a pull at the bottom; a pull at the top starts again from page 1.
        api.answer("GET", "user/recharge/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"desc\":\"余额充值\",\"fee\":\"20.00\",\"createTime\":\"2026-10-02 09:00:00\"}]}}");
        // A pull at the bottom fetches page 2, appending one record to reach 3. A pull at the top
        // then reloads page 1, and the same one-record answer replaces the list.
        pull(records.findViewById(R.id.smartRefresh), -600);
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("2", api.last("GET", "/app/user/recharge/page").param("page"));
        pull(records.findViewById(R.id.smartRefresh), 600);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", api.last("GET", "/app/user/recharge/page").param("page"));
    }

    @Test
    public void noRecordsShowsTheEmptyView() {
        // An empty data array shows the no-data layout and hides the list. This test builds the
        // records screen directly, without going through the recharge screen.
        api.answer("GET", "user/recharge/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":[]}}");
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        Await.until(() -> records.findViewById(R.id.layoutNodata).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) records.findViewById(R.id.tvNodata)).getText().toString());
        assertEquals(View.GONE, records.findViewById(R.id.recyclerRecharge).getVisibility());
    }
}
