/*
 * Exercises the pay-on-behalf screen in both of its tabs: asking one's superior to pay for a
 * chosen level, and agreeing to a subordinate's request. The RecyclerViews are measured and laid
 * out by hand through laidOut, since without a layout pass there are no rows to tap. request
 * builds the answer for the GET member/anotherPay endpoint; its payStatus picks the state the
 * screen shows, with 0 treated as pending and 1 or 2 as answered, as the tests check.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VipDaiPaymentActivityTest {
    private final ApiServer api = ApiServer.get();

    private static String text(VipDaiPaymentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec of size zero, and the fixed 1080 by 1500 layout
     * then creates views for the rows that fit; each call lays the list out again, so rows fetched
     * afterwards are current.
     */
    private static RecyclerView laidOut(VipDaiPaymentActivity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1500);
        return list;
    }

    /**
     * The argument is pasted unquoted as the payStatus value, so it must be valid JSON number text
     * such as "0".
     */
    private static String request(String superior) {
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"payId\":\"77\",\"payStatus\":" + superior
                + ",\"nickName\":\"李姐（上级）\",\"levelName\":\"黄金会员\",\"nextLevelName\":\"铂金会员\",\"amount\":\"399\"}}";
    }

    @Test
    public void askMySuperiorToPayForALevel() {
        VipDaiPaymentActivity a = Robolectric.buildActivity(VipDaiPaymentActivity.class).setup().get();
        // The balance arrives first; the level list is awaited separately because it has its own
        // load.
        Await.until(() -> "1200.00".equals(text(a, R.id.tvBalance)));
        Await.until(() -> laidOut(a, R.id.recyclerViplevel).getAdapter().getItemCount() == 2);
        assertEquals("李姐（上级）", text(a, R.id.tvNickName));
        assertEquals("下一等级:铂金会员", text(a, R.id.tvNextLevelName));

        // no level picked yet
        Await.tap(a.findViewById(R.id.layoutDaiPayBtn));
        assertEquals("请选择会员等级", ShadowToast.getTextOfLatestToast());

        // The answer is set before the level is picked, so the status fetch after the POST returns
        // a pending state with amount 399.
        api.answer("GET", "member/anotherPay", request("0"));
        Await.tap(laidOut(a, R.id.recyclerViplevel).getChildAt(1));
        Await.tap(a.findViewById(R.id.layoutDaiPayBtn));
        Await.until(() -> api.last("POST", "/app/member/anotherPay") != null);
        // The second row stands for the level whose id in the server's list is 4.
        assertEquals("4", api.last("POST", "/app/member/anotherPay").param("levelId"));
        // the request is pending: the state panel shows and the button waits
        Await.until(() -> a.findViewById(R.id.layout2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.layout1).getVisibility());
        assertEquals("399元", ((TextView) a.findViewById(R.id.layout2).findViewById(R.id.tvVipPrice)).getText().toString());
        // While the request is pending the pay button is disabled.
        assertFalse(a.findViewById(R.id.layoutDaiPayBtn).isEnabled());
    }

    @Test
    public void gotItClosesTheScreenOnceTheSuperiorAnswered() {
        // Statuses 1 and 2 both count as answered; a fresh activity is built after each answer is
        // set, so its first fetch already sees that status.
        for (String status : new String[]{"1", "2"}) {
            api.answer("GET", "member/anotherPay", request(status));
            VipDaiPaymentActivity a = Robolectric.buildActivity(VipDaiPaymentActivity.class).setup().get();
            Await.until(() -> "我知道了".equals(text(a, R.id.tvDaiPayBtn)));
            Await.tap(a.findViewById(R.id.layoutDaiPayBtn));
            // In the answered state the button reads 我知道了, and tapping it finishes the screen
            // synchronously.
            assertTrue("status " + status, a.isFinishing());
        }
    }

    @Test
    public void agreeToASubordinatesRequest() throws Exception {
        VipDaiPaymentActivity a = Robolectric.buildActivity(VipDaiPaymentActivity.class).setup().get();
        TeamOrderActivityTest.tapTab(a.findViewById(R.id.xTablayoutdaipayment), "下级代付申请");
        Await.until(() -> laidOut(a, R.id.recycsubord).getAdapter().getItemCount() == 1);
        View row = laidOut(a, R.id.recycsubord).getChildAt(0);
        assertEquals("铂金会员", ((TextView) row.findViewById(R.id.tvUpLevelName)).getText().toString());

        Await.tap(row.findViewById(R.id.layoutAgreePayment));
        Await.until(() -> api.last("PUT", "/app/member/anotherPay/status") != null);
        // 501 is the id of the single subordinate row, and status 1 marks agreement.
        assertEquals("501", api.last("PUT", "/app/member/anotherPay/status").param("id"));
        assertEquals("1", api.last("PUT", "/app/member/anotherPay/status").param("status"));
        // The row is fetched again on every poll, because after the PUT the list may rebind its
        // rows to new views.
        Await.until(() -> laidOut(a, R.id.recycsubord).getChildAt(0).findViewById(R.id.layoutPaymentSuccess).getVisibility() == View.VISIBLE);
    }
}
