/*
 * Opens the balance record screen and waits for the total and two bills from the test backend. It
 * then returns RESULT_OK from the recharge screen and checks that the bill page is fetched exactly
 * once more.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BalanceRecordActivityTest {
    private final ApiServer api = ApiServer.get();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void balanceRecordShowsTheEnteredAmountAndBillsAndReloadsAfterARecharge() {
        BalanceRecordActivity a = Robolectric.buildActivity(BalanceRecordActivity.class).setup().get();
        // The total is polled until it reads 690.00. The bills arrive by a separate wait, because
        // the two can land in either order.
        Await.until(() -> "690.00".equals(text(a, R.id.tvTotalRevenue)));
        RecyclerView bills = a.findViewById(R.id.recycBalanceRecord);
        Await.until(() -> bills.getAdapter().getItemCount() == 2);
        // measure(0, 0) asks for UNSPECIFIED size in both directions. layout to 1080 by 1000 then
        // creates the two rows that are read by child index.
        bills.measure(0, 0);
        bills.layout(0, 0, 1080, 1000);
        assertEquals("+8.80", ((TextView) bills.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("-100.00", ((TextView) bills.getChildAt(1).findViewById(R.id.tvAmount)).getText().toString());

        Await.tap(a.findViewById(R.id.btnGoRecharge));
        // getNextStartedActivityForResult confirms the recharge screen was started for a result,
        // which receiveResult then answers.
        Intent recharge = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(GoToRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The bill-page count is taken before the result is delivered, so only a reload that the
        // result triggers can raise it by one.
        long before = api.requests().stream().filter(r -> r.path.equals("/app/user/bill/page")).count();
        shadowOf(a).receiveResult(recharge, Activity.RESULT_OK, null);
        Await.until(() -> api.requests().stream().filter(r -> r.path.equals("/app/user/bill/page")).count() == before + 1);
    }
}
