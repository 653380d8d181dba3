/*
 * Drives the team-order screen under Robolectric in its two modes, chosen by an integer extra, and
 * checks what it shows against the answers of the shared ApiServer. Each test opens the screen
 * through open, waits with Await.until for the asynchronous load to fill the text views, and then
 * reads the last recorded request to the order-page endpoint. tapTab is static because
 * VipDaiPaymentActivityTest also uses it to switch tabs by label.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class TeamOrderActivityTest {
    private final ApiServer api = ApiServer.get();

    /** Opens the screen as the 团队订单 (1) or 区域订单 (2) tool does. */
    private TeamOrderActivity open(int type) {
        // The extra key is spelled exactly as written here, so it must match the key
        // TeamOrderActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamOrderActivity.class).putExtra("actyvityType", type);
        // setup() takes the activity through create, start and resume, so its first load requests
        // are already under way when get() returns.
        return Robolectric.buildActivity(TeamOrderActivity.class, intent).setup().get();
    }

    /** Taps the status tab with this label. */
    static void tapTab(XTabLayout tabs, String label) throws Exception {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            XTabLayout.Tab tab = tabs.getTabAt(i);
            // The tab's view is read from its private mView field by reflection, and
            // getDeclaredField throws NoSuchFieldException if the tab class has no field of that
            // name.
            Field field = tab.getClass().getDeclaredField("mView");
            field.setAccessible(true);
            android.view.ViewGroup view = (android.view.ViewGroup) field.get(tab);
            for (int j = 0; j < view.getChildCount(); j++) {
                // Matches only a TextView child whose text equals the label exactly, and the first
                // matching tab in tab order wins.
                if (view.getChildAt(j) instanceof TextView && label.equals(((TextView) view.getChildAt(j)).getText().toString())) {
                    // Taps the whole tab view rather than the label, so the tab's own click
                    // handling selects it.
                    Await.tap(view);
                    return;
                }
            }
        }
        throw new AssertionError("no tab " + label);
    }

    private static String text(TeamOrderActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void teamOrdersShowTheSummaryAndEachStatusList() throws Exception {
        TeamOrderActivity activity = open(1);
        // Only the group earnings field is awaited; the other two summary fields are then checked
        // without waiting, so this relies on all three being filled in the same pass.
        Await.until(() -> "562.00".equals(text(activity, R.id.tvGroupEarnings)));
        assertEquals("5620.00", text(activity, R.id.tvGroupSale));
        assertEquals("128.00", text(activity, R.id.tvMonthEarnings));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutRegionView).getVisibility());
        Await.until(() -> api.last("GET", "/app/user/group/order/page") != null);
        // The first load, before any tab is tapped, asks for status -1.
        assertEquals("-1", api.last("GET", "/app/user/group/order/page").param("status"));

        // 待入账 lists the orders not yet credited (status 1), 已入账 the credited ones (status 0)
        tapTab(activity.findViewById(R.id.xTablayoutOrder), "待入账");
        // Each wait keys off the status of the latest request, so a tab whose status matched the
        // previous request would let the wait pass at once; the order 1, 0, 2 keeps every step
        // distinct.
        Await.until(() -> "1".equals(api.last("GET", "/app/user/group/order/page").param("status")));
        tapTab(activity.findViewById(R.id.xTablayoutOrder), "已入账");
        Await.until(() -> "0".equals(api.last("GET", "/app/user/group/order/page").param("status")));
        tapTab(activity.findViewById(R.id.xTablayoutOrder), "已失效");
        Await.until(() -> "2".equals(api.last("GET", "/app/user/group/order/page").param("status")));
    }

    @Test
    public void areaOrdersShowTheAreaTotalsAndList() {
        TeamOrderActivity activity = open(2);
        // In area mode the team summary layout is hidden, and only the area totals and the area
        // list request are checked.
        Await.until(() -> "46".equals(text(activity, R.id.tvTotalOrder)));
        assertEquals("930.50", text(activity, R.id.tvTotalEarnings));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutTeamView).getVisibility());
        Await.until(() -> api.last("GET", "/app/user/area/order/page") != null);
    }
}
