/*
 * Covers the gift-bag screen opened from the mall's third category cell, reusing
 * HomeNewFragmentTest's helpers to open the mall, find cells, lay out and read texts. openBags()
 * waits for both the bag page and the level bag list requests, since the bag rows and the level
 * dialog come from these two answers. A purchase sets a token, picks a level in the dialog, then
 * pays through PayDialogFragment. The order request records the level, and the pay result decides
 * whether a next screen starts.
 */
package com.quavovo.activity;

import static com.quavovo.fragment.HomeNewFragmentTest.cell;
import static com.quavovo.fragment.HomeNewFragmentTest.layout;
import static com.quavovo.fragment.HomeNewFragmentTest.openMall;
import static com.quavovo.fragment.HomeNewFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.sku.GoodsDetailsActivity;
import com.quavovo.view.PayDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

/** Gift bags: the mall's "礼包" button. */
@RunWith(RobolectricTestRunner.class)
public class PackageActivityTest {

    private static PackageActivity openBags() {
        MainActivity main = openMall();
        // Index 2 of the mall type row opens the bag screen.
        Await.tap(cell(main, R.id.recyclerview_mallTypeNew, 2));
        Intent intent = shadowOf(main).getNextStartedActivity();
        PackageActivity screen = Robolectric.buildActivity(PackageActivity.class, intent).setup().get();
        // Both requests must have gone out; settle then lets their answers bind before layout
        // makes the rows reachable.
        Await.until(() -> ApiServer.get().last("GET", "/app/goods/bag/page") != null
                && ApiServer.get().last("GET", "/app/member/level/bag/list") != null);
        Await.settle();
        layout(screen);
        return screen;
    }

    @Test
    public void bagGoodsOpenForExchange() {
        PackageActivity screen = openBags();
        // Row 1 of the buy list is the bag the next assertions open.
        View row = cell(screen, R.id.recyclerviewbuy, 1);
        assertEquals("董事礼包", text(row, R.id.tvGoodsName));
        Await.tap(row);
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g10", goods.getStringExtra("goodsId"));
        // Bag goods open the goods details screen with string extras: goodsSource "2" and
        // packageflag "true".
        assertEquals("2", goods.getStringExtra("goodsSource"));
        assertEquals("true", goods.getStringExtra("packageflag"));
    }

    private static View payDialog(PackageActivity screen) {
        // Found by type among the fragments; null until the sheet is shown.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialogFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /** Pick a level, pay with Alipay: the order is placed for that level, Alipay answers unpaid. */
    @Test
    public void buyALevelBagWithAlipay() {
        // Both purchase tests set a session token before opening the screen.
        AppContent.setToken("tk-13800138000");
        PackageActivity screen = openBags();
        Await.tap(screen.findViewById(R.id.imgbutton));
        // The level chooser is a plain Dialog, read as the latest one shown.
        Dialog levels = ShadowDialog.getLatestDialog();
        assertEquals("董事", ((TextView) levels.findViewById(R.id.tv_package_dongshi)).getText().toString());
        Await.tap(levels.findViewById(R.id.tv_package_dongshi));
        Await.tap(levels.findViewById(R.id.btnupgradeDetermine));
        Await.until(() -> payDialog(screen) != null);
        // layoutzhifubaopay is the choice that is sent as payType "2", with clientType "3".
        Await.tap(payDialog(screen).findViewById(R.id.layoutzhifubaopay));
        Await.tap(payDialog(screen).findViewById(R.id.layoutImmediatePayment));
        // In the test run the pay step reports failure, so the toast shows and no result screen
        // starts.
        Await.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = JsonParser.parseString(ApiServer.get().last("POST", "/app/level/bag/order").body).getAsJsonObject();
        assertEquals("l2", order.get("levelId").getAsString());
        assertEquals("2", order.get("payType").getAsString());
        assertEquals("3", order.get("clientType").getAsString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** With no level tapped, the dialog's confirm takes the third level. */
    @Test
    public void confirmWithoutALevelTakesTheThird() {
        AppContent.setToken("tk-13800138000");
        PackageActivity screen = openBags();
        Await.tap(screen.findViewById(R.id.imgbutton));
        // Confirming without tapping a level still places an order, with levelId l3.
        Await.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnupgradeDetermine));
        Await.until(() -> payDialog(screen) != null);
        Await.tap(payDialog(screen).findViewById(R.id.layoutzhifubaopay));
        Await.tap(payDialog(screen).findViewById(R.id.layoutImmediatePayment));
        Await.until(() -> ApiServer.get().last("POST", "/app/level/bag/order") != null);
        JsonObject order = JsonParser.parseString(ApiServer.get().last("POST", "/app/level/bag/order").body).getAsJsonObject();
        assertEquals("l3", order.get("levelId").getAsString());
    }
}
