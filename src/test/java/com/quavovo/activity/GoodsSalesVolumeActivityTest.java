/*
 * Robolectric tests for the three earnings screens, each opened with `buildActivity(...).setup()`
 * while `ApiServer` answers its requests. Each test waits with `Await.until` for the first value
 * that comes from the server and then reads the rest. The last test swaps one reply before the
 * screen opens, to check the error path.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

/** The three earnings screens of the "my" tab: sales, income, not yet entered. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSalesVolumeActivityTest {

    /**
     * Reads a view's text as a String. A ClassCastException here means the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items rather than laid-out children, so the list needs no measure or layout
     * pass before it is counted.
     */
    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void salesShowTheTotalsAndTheSales() {
        Activity a = Robolectric.buildActivity(GoodsSalesVolumeActivity.class).setup().get();
        // The total is the value waited for. The three other totals are asserted at once, so they
        // are expected to be filled in the same step as the total.
        Await.until(() -> "6900.00".equals(text(a, R.id.tvTotalSale)));
        assertEquals("1408.00", text(a, R.id.tvCurrentMonthSale));
        assertEquals("1280.00", text(a, R.id.tvPerSale));
        assertEquals("5620.00", text(a, R.id.tvGroupSale));
        // The list is polled on its own instead of asserted, so its rows may arrive after the
        // totals.
        Await.until(() -> rows(a, R.id.recycSales) == 2);
    }

    @Test
    public void incomeShowsTheTotalsAndTheEntries() {
        Activity a = Robolectric.buildActivity(GoodsCumulativeIncomeActivity.class).setup().get();
        Await.until(() -> "690.00".equals(text(a, R.id.tvTotalEarnings)));
        assertEquals("140.80", text(a, R.id.tvCurrentMonthEarnings));
        Await.until(() -> rows(a, R.id.recycCumulative) == 2);
    }

    @Test
    public void notYetEnteredShowsTheAmountAndTheEntries() {
        Activity a = Robolectric.buildActivity(GoodsToBeRecordedActivity.class).setup().get();
        Await.until(() -> "21.60".equals(text(a, R.id.tvAmount)));
        Await.until(() -> rows(a, R.id.recycRecorded) == 1);
    }

    @Test
    public void aServerRefusalOfTheAmountShowsItsMessage() {
        // The reply is replaced before the screen is built, so its first amount request already
        // gets code 500. The toast must then show the reply's msg word for word.
        ApiServer.get().answer("GET", "user/unEntryEarnings", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        Robolectric.buildActivity(GoodsToBeRecordedActivity.class).setup();
        Await.until(() -> "服务繁忙".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
