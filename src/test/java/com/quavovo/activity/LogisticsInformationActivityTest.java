/*
 * Checks the parcel tracking screens against the ApiServer test backend. openTrace builds a
 * LogisticsInformationActivity from any intent's extras, so one helper serves both hand-built
 * intents and intents captured from the list screen. row lays a RecyclerView out at a fixed size
 * so that view holders exist before their TextViews are read. One test traces the parcel of a
 * single order. Another walks from the multi-parcel list into each parcel's trace, and a third
 * checks the toasts for a refused reply and an unreadable one.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LogisticsInformationActivityTest {
    private final ApiServer api = ApiServer.get();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at this position of a list, laid out as on screen. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The data arrives after the screen is set up, so the helper waits until the adapter holds
        // the requested position.
        Await.until(() -> list.getAdapter().getItemCount() > position);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // is first measured and laid out at 1080 by 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only rows that fit within the 1920-pixel height get holders, so a position below that
        // would make this line throw on null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private LogisticsInformationActivity openTrace(Intent intent) {
        // Setting the class here lets the helper take either a bare intent holding only extras or
        // an intent captured from getNextStartedActivity.
        intent.setClass(RuntimeEnvironment.getApplication(), LogisticsInformationActivity.class);
        return Robolectric.buildActivity(LogisticsInformationActivity.class, intent).setup().get();
    }

    @Test
    public void trackTheParcelOfAnOrder() {
        // The number extra "1" is what the header later shows as the item count, and coverImage
        // points at the backend's own image.
        LogisticsInformationActivity activity = openTrace(new Intent().putExtra("orderId", "o103")
                .putExtra("activityType", 1).putExtra("number", "1").putExtra("coverImage", api.base() + "/img/goods.png"));
        // The carrier name is filled from the track reply, and the assertions below read other
        // fields filled from that same reply.
        Await.until(() -> text(activity, R.id.tvlpgisticeName).contains("中通"));

        assertEquals("o103", api.last("GET", "/app/order/express/track").param("orderId"));
        assertEquals("共1件", text(activity, R.id.tvNumber));
        assertEquals("物流单号:  ZT75312468001", text(activity, R.id.tvlpgisticeOrderNum));
        // Position 0 holds the receiving address rather than a trace step, so the newest step
        // comes at position 1.
        assertEquals("【收货地址】浙江省杭州市西湖区文三路90号东部软件园3号楼",
                rowText(row(activity, R.id.recyLogistics, 0), R.id.AcceptTime));
        View newest = row(activity, R.id.recyLogistics, 1);
        assertEquals("2024-05-07 09:03:52", rowText(newest, R.id.AcceptTime));
        assertEquals("【杭州西湖】快递员 王师傅 正在派件，电话13600001111", rowText(newest, R.id.tvAcceptStation));
        assertEquals("【义乌市】星星童装 已揽收", rowText(row(activity, R.id.recyLogistics, 3), R.id.tvAcceptStation));
        // The row at position 3 has its R.id.view set to GONE, unlike the rows above it in this
        // check.
        assertEquals(View.GONE, row(activity, R.id.recyLogistics, 3).findViewById(R.id.view).getVisibility());
    }

    @Test
    public void anOrderWithSeveralParcelsListsThemAndOpensEachTrace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsInformationMultipleActivity.class)
                .putExtra("orderId", "o106");
        LogisticsInformationMultipleActivity list = Robolectric.buildActivity(LogisticsInformationMultipleActivity.class, intent)
                .setup().get();
        // The header states the order's parcel count, which comes from the list reply.
        Await.until(() -> text(list, R.id.tvnumber).equals("2个包裹已发出"));

        assertEquals("o106", api.last("GET", "/app/order/express/list").param("orderId"));
        View second = row(list, R.id.recyclerview, 1);
        assertEquals("韵达快递:  YD43100277365", rowText(second, R.id.tvcompany));
        assertEquals("已签收", rowText(second, R.id.tvstatus));
        View first = row(list, R.id.recyclerview, 0);
        assertEquals("运输中", rowText(first, R.id.tvstatus));
        assertEquals("共2件商品", rowText(first, R.id.tvtotalnumber));

        // Tapping a parcel starts the trace screen with that parcel's id instead of the order id,
        // which is why the track request below carries id and no orderId.
        Await.tap(first);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LogisticsInformationActivity.class.getName(), next.getComponent().getClassName());
        LogisticsInformationActivity trace = openTrace(next);
        Await.until(() -> api.last("GET", "/app/order/express/track") != null
                && text(trace, R.id.tvlpgisticeName).contains("中通"));

        ApiServer.Request track = api.last("GET", "/app/order/express/track");
        assertEquals("ex301", track.param("id"));
        assertEquals(null, track.param("orderId"));
        // The trace header shows this parcel's own item count, 2, not the count of the order.
        assertEquals("共2件", text(trace, R.id.tvNumber));

        Await.tap(second);
        LogisticsInformationActivity other = openTrace(shadowOf(list).getNextStartedActivity());
        // The backend keeps earlier requests, so the wait first checks that the latest track
        // request carries the second parcel's id.
        Await.until(() -> "ex302".equals(api.last("GET", "/app/order/express/track").param("id"))
                && text(other, R.id.tvlpgisticeName).contains("中通"));
        assertEquals("共1件", text(other, R.id.tvNumber));
    }

    @Test
    public void refusedOrFailedLookupsToastAndShowNoTrace() {
        // A refused track reply toasts the server's message, and the trace list then stays empty.
        api.answer("GET", "order/express/track", "{\"code\":1,\"msg\":\"暂无物流信息\"}");
        LogisticsInformationActivity activity = openTrace(new Intent().putExtra("orderId", "o103").putExtra("activityType", 1));
        Await.until(() -> "暂无物流信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyLogistics)).getAdapter().getItemCount());

        // A body that is not JSON makes the list screen show its generic network error toast
        // rather than a server message.
        api.answer("GET", "order/express/list", "not json");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsInformationMultipleActivity.class)
                .putExtra("orderId", "o106");
        Robolectric.buildActivity(LogisticsInformationMultipleActivity.class, intent).setup();
        Await.until(() -> "网络异常,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
