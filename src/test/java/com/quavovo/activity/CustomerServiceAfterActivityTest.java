/*
 * Covers the after-sales list reached from the My tab: how each record's state is shown, deleting
 * a closed record, applying again after a refused refund, opening a record's details, paging by
 * pull gestures, and the toast for a refused load. open(count) goes through MainActivity, so the
 * list starts from the intent the tab really sends. It waits for count rows and lays the list out
 * so the rows can be read. pull() drives the refresh layout with raw touch events and ends only
 * once a new request has been logged.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.entity.ServicesReapplyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceAfterActivityTest {
    private final ApiServer api = ApiServer.get();
    private CustomerServiceAfterActivity activity;

    /** Opens 退款/售后 from the 我的 tab; waits until count rows are listed. */
    private CustomerServiceAfterActivity open(int count) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Await.tap(main.findViewById(R.id.layout_my));
        Await.tap(main.findViewById(R.id.layout_refund));
        activity = Robolectric.buildActivity(CustomerServiceAfterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Rows arrive after the load finishes, so the wait watches the adapter count rather than
        // the view.
        RecyclerView rows = activity.findViewById(R.id.caryCustomer);
        Await.until(() -> rows.getAdapter().getItemCount() == count);
        layout();
        return activity;
    }

    /** Lays the list out on a screen tall enough for every row. */
    private void layout() {
        // A 4000-pixel height lets every row bind. row() depends on this, because unbound
        // positions have no view holder.
        View refresh = activity.findViewById(R.id.refresh);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 4000);
    }

    /** Drags the list by dy (negative: up, for more; positive: down, to refresh) and lets go. */
    private void pull(float dy) {
        layout();
        View refresh = activity.findViewById(R.id.refresh);
        // The log size is taken before the gesture, so the wait below ends only when the gesture
        // itself caused a request.
        int requests = api.requests().size();
        long t = SystemClock.uptimeMillis();
        // For example, pull(-600) starts at y 3900 near the bottom and moves up in ten steps of 60
        // to 3300, which asks for more. pull(600) runs from 20 down to 620, which refreshes.
        float y = dy < 0 ? 3900f : 20f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240f, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 240f, y + i * dy / 10, 0));
        }
        // The moves are stamped t+10 through t+100, so the release at t+120 comes after the last
        // one.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 240f, y + dy, 0));
        Await.until(() -> api.requests().size() > requests);
        Await.settle();
    }

    private View row(int position) {
        return ((RecyclerView) activity.findViewById(R.id.caryCustomer)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyAfterSalesWithTheirState() {
        open(4);
        assertEquals("退款售后", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        // The first load asks for page 1.
        assertEquals("1", api.last("GET", "/app/services/page").param("page"));

        assertEquals("星星童装", text(0, R.id.tvshopName));
        assertEquals("卡通袜子三双装", text(0, R.id.goodsName));
        assertEquals("混色", text(0, R.id.tvsku));
        assertEquals("¥ 36.00", text(0, R.id.tvprice));
        assertEquals("x 1", text(0, R.id.tvnumber));
        assertEquals("退货", text(0, R.id.tvaftersalesType));
        assertEquals("等待商家处理", text(0, R.id.tvaftersalesStatus));
        // the merchant's deadline counts down from the server's time
        assertTrue(text(0, R.id.tvstatusinfo), text(0, R.id.tvstatusinfo).matches("商家将在[12]天\\d+小时\\d+分内处理"));

        assertEquals("退款失败", text(1, R.id.tvaftersalesStatus));
        assertEquals("商家退款审核未通过", text(1, R.id.tvstatusinfo));
        // A refused refund offers to apply again but not to delete. The closed record further down
        // is the reverse.
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.layoutReapply).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.layotdel).getVisibility());

        assertEquals("退款成功", text(2, R.id.tvaftersalesStatus));
        assertEquals("退款金额:¥ 128.00", text(2, R.id.tvstatusinfo));

        assertEquals("换货", text(3, R.id.tvaftersalesType));
        assertEquals("订单已关闭", text(3, R.id.tvaftersalesStatus));
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.layotdel).getVisibility());
        assertEquals(View.GONE, row(3).findViewById(R.id.layoutReapply).getVisibility());
    }

    @Test
    public void deletesAClosedRecordAfterConfirming() {
        open(4);
        // Confirming sends DELETE with the record's serviceId, and the row is removed from the
        // list: 4 rows become 3.
        Await.tap(row(3).findViewById(R.id.layotdel));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除改记录？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        Await.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        Await.until(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("sv5004", api.last("DELETE", "/app/services").param("serviceId"));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.caryCustomer)).getAdapter().getItemCount());
    }

    @Test
    public void appliesAgainForARefusedRefund() {
        open(4);
        Await.tap(row(1).findViewById(R.id.layoutReapply));
        // The next screen starts only after the reapply request answers. peekNextStartedActivity
        // leaves the intent in place so that getNextStartedActivity can take it below.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("sv5002", api.last("GET", "/app/services/reapply").param("serviceId"));
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerServiceRefundActivity.class.getName(), again.getComponent().getClassName());
        // The re-apply form opens as type 3 and carries the order details id from the reapply
        // reply.
        assertEquals(3, again.getIntExtra("type", 0));
        assertEquals("d1021", ((ServicesReapplyBean.DataBean) again.getSerializableExtra("ServicesReapplyBean")).getOrderDetailsId());
    }

    @Test
    public void opensTheDetailsOfARecord() {
        open(4);
        Await.tap(row(0).findViewById(R.id.layoutlookinfo));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerServiceRefundDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("sv5001", details.getStringExtra("servicesId"));
    }

    @Test
    public void nextPagesAppendAndAnEmptyFirstPageSaysSo() {
        open(4);
        // Loading more appends page 2 to the first, giving 8 rows.
        pull(-600);
        Await.until(() -> ((RecyclerView) activity.findViewById(R.id.caryCustomer)).getAdapter().getItemCount() == 8);
        assertEquals("2", api.last("GET", "/app/services/page").param("page"));

        // An empty data list for the refresh makes page 1 come back empty. The empty view then
        // replaces the list.
        api.answer("GET", "services/page", "{\"code\":0,\"msg\":\"\",\"nowTime\":1715047200000,\"page\":{\"data\":[]}}");
        pull(600);
        Await.until(() -> activity.findViewById(R.id.layoutNodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.caryCustomer).getVisibility());
    }

    @Test
    public void showsTheServersRefusal() {
        api.answer("GET", "services/page", "{\"code\":401,\"msg\":\"请先登录\"}");
        // Started without an intent. A reply with code 401 must still show its msg as a toast.
        Robolectric.buildActivity(CustomerServiceAfterActivity.class).setup();
        Await.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
