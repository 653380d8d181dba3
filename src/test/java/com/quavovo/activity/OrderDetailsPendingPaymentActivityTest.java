/*
 * Checks the pending-payment details screen: it loads an order by orderId, shows consignee, total,
 * creation time and goods, and counts down the time left to pay from the server's clock. The data
 * file's order is reused with its clock value swapped, so the countdown starts from a known gap.
 * Its submit and cancel buttons send nothing, and only back closes it.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsPendingPaymentActivityTest {
    private OrderDetailsPendingPaymentActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUnpaidOrderAndCountsDownItsPayTime() throws Exception {
        ApiServer api = ApiServer.get();
        // The data file's order, with the server's clock half an hour before its pay time.
        long now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-01-01 08:00:00").getTime();
        String order = new String(Files.readAllBytes(Paths.get("stubs/api/GET/order.json")), StandardCharsets.UTF_8);
        // Swaps that literal in the data file for the parsed time, which SimpleDateFormat reads in
        // the JVM's default time zone.
        api.answer("GET", "order", order.replace("1767225600000", String.valueOf(now)));
        Intent intent = new Intent().putExtra("orderId", "o101");
        activity = Robolectric.buildActivity(OrderDetailsPendingPaymentActivity.class, intent).setup().get();
        // The order number contains QV only after the answer is bound.
        Await.until(() -> text(R.id.tvorderNumber).contains("QV"));

        assertEquals("o101", api.last("GET", "/app/order").param("orderId"));
        assertEquals("王小鱼", text(R.id.tvConsigneeName));
        assertEquals("北京市市辖区海淀区中关村大街1号", text(R.id.tvConsigneeaddress));
        assertEquals("¥128.00", text(R.id.tvPayment));
        assertEquals("创建时间:  2026-01-01 08:00:00", text(R.id.tvcreatetime));
        RecyclerView goods = activity.findViewById(R.id.recyorderdetails);
        goods.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 480, 800);
        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("木质积木100粒", ((TextView) row.findViewById(R.id.itemShopAllDetailedName)).getText().toString());
        // Goods rows on this screen hide the after-sales button.
        assertEquals(View.GONE, row.findViewById(R.id.layoutStatus).getVisibility());

        // Advancing the main looper one second ticks the countdown once, so 30 minutes minus 1
        // second reads as 0 h 29 min 59 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("剩余付款时间0小时29分钟59秒自动关闭", text(R.id.tvSurplusTime));

        // Requests are counted before tapping, so a request from either button would show up as a
        // size change.
        int sent = api.requests().size();
        Await.tap(activity.findViewById(R.id.layoutStatusSubmit));
        Await.tap(activity.findViewById(R.id.layoutStatuscanal));
        Await.settle();
        assertEquals(sent, api.requests().size());
        assertFalse(activity.isFinishing());
        // Back is the only control here that finishes the screen.
        Await.tap(activity.findViewById(R.id.img_back));
        assertTrue(activity.isFinishing());
    }
}
