/*
 * Robolectric tests for the points shop, reached from the mall through `HomeNewFragmentTest`'s
 * `openMall`, `cell` and `layout` helpers. `next()` links the screens: it takes the intent the
 * current screen started, checks its target class, and builds that activity from it, so each
 * screen gets the extras its predecessor put in. The tests cover signing in for points, the points
 * log and exchange records, and redeeming an item. The redeem test picks a spec, changes the
 * address through an activity result, and pays with Alipay, whose unpaid answer makes the screen
 * cancel the order. The last two tests start `IntegralSubmitActivity` directly from a hand-built
 * settlement bean.
 */
package com.quavovo.activity;

import static com.quavovo.fragment.HomeNewFragmentTest.cell;
import static com.quavovo.fragment.HomeNewFragmentTest.layout;
import static com.quavovo.fragment.HomeNewFragmentTest.openMall;
import static com.quavovo.fragment.HomeNewFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.common.RxBusBean;
import com.quavovo.entity.JFGoodsSettlementBean;
import com.quavovo.utils.RxBus;
import com.quavovo.sku.IntegralGoodsDetailsActivity;
import com.quavovo.view.PayDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.ApiServer;

/** The points shop: the mall's "签到"/"积分商城" buttons lead here. */
@RunWith(RobolectricTestRunner.class)
public class IntegralCenterActivityTest {

    /**
     * Runs before every test, so each screen is built with a token and Rong user id already set.
     */
    @Before
    public void logIn() {
        AppContent.setToken("tk-13800138000");
        AppContent.setRongyunUserId("u1001");
    }

    /**
     * Robolectric's `getNextStartedActivity` removes the intent it returns from the queue. Several
     * taps on one screen can therefore each be followed by their own `next()` call, in the order
     * they were made.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Same as `text` in `HomeNewFragmentTest`, but takes an `Activity` instead of a row view.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Mall-type cell 1 leads to the points centre. The centre loads three things (goods page,
     * today's sign-in reward, balance), and all three requests must be recorded before settling,
     * or the assertions could see a half-filled screen.
     */
    private static IntegralCenterActivity openCenter() {
        MainActivity main = openMall();
        Await.tap(cell(main, R.id.recyclerview_mallTypeNew, 1));
        IntegralCenterActivity center = next(main, IntegralCenterActivity.class);
        Await.until(() -> ApiServer.get().last("GET", "/app/points/goods/page") != null
                && ApiServer.get().last("GET", "/app/points/today") != null
                && ApiServer.get().last("GET", "/app/user/points/balance") != null);
        Await.settle();
        // Laying out the centre makes the `recyclerIntegral` rows exist, so `cell()` can read row
        // 0.
        layout(center);
        return center;
    }

    @Test
    public void pointsCentreShowsBalanceAndSignsIn() {
        IntegralCenterActivity center = openCenter();
        // The balance of 1280 appears twice: bare, and with the "可用积分: " prefix.
        assertEquals("1280", shown(center, R.id.tvJfNumber));
        assertEquals("可用积分: 1280", shown(center, R.id.tvJF));
        assertEquals("+10", shown(center, R.id.tvJFNum));
        assertEquals("儿童保温杯", text(cell(center, R.id.recyclerIntegral, 0), R.id.tvshopgoodsName));

        View signIn = center.findViewById(R.id.layoutGoToSignIn);
        assertTrue(signIn.isEnabled());
        Await.tap(signIn);
        // Signing in is a POST to `/app/points` with type "2". The test waits for it, then settles
        // so the reply is applied before the button state is read.
        Await.until(() -> ApiServer.get().last("POST", "/app/points") != null);
        Await.settle();
        assertEquals("2", ApiServer.get().last("POST", "/app/points").param("type"));
        // After a sign-in the button is disabled and relabelled, so a second sign-in cannot be
        // sent from the same screen.
        assertFalse(signIn.isEnabled());
        assertEquals("已完成", shown(center, R.id.tvGoToSignIn));
    }

    @Test
    public void pointsHistoryAndExchangeRecords() {
        IntegralCenterActivity center = openCenter();
        // The centre stays built while the other screens open, so each of the three taps below is
        // followed by a `next()` from the centre.
        Await.tap(center.findViewById(R.id.tvIntegralInfo));
        IntegralInfoActivity info = next(center, IntegralInfoActivity.class);
        Await.until(() -> ApiServer.get().last("GET", "/app/points/log/page") != null);
        Await.settle();
        layout(info);
        // Row 0 is a sign-in entry; row 1 is a spend of 800 points.
        assertEquals("每日签到", text(cell(info, R.id.recyclerIntegralinfo, 0), R.id.tvName));
        assertEquals("-800", text(cell(info, R.id.recyclerIntegralinfo, 1), R.id.tvAmount));

        Await.tap(center.findViewById(R.id.tvExchangeRecord));
        IntegralExchangeRecordActivity records = next(center, IntegralExchangeRecordActivity.class);
        Await.until(() -> ApiServer.get().last("GET", "/app/points/order/page") != null);
        Await.settle();
        layout(records);
        View row = cell(records, R.id.recyclerexchangerecord, 0);
        assertEquals("儿童保温杯", text(row, R.id.tvGoodsName));
        assertEquals("待发货", text(row, R.id.tvStatus));

        // The explanation icon is only checked for the screen it starts.
        Await.tap(center.findViewById(R.id.imgExplain));
        next(center, IntegralDescriptionActivity.class);
    }

    /**
     * Scans the support fragment manager for a `PayDialogFragment` and returns its view. It
     * returns null until that dialog is added, which makes it usable as an `Await.until`
     * condition.
     */
    private static View payDialog(Activity activity) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialogFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /** Pick a points item's spec, redeem it for another address, and pay with Alipay (which answers unpaid). */
    @Test
    public void redeemAPointsItemToAnotherAddress() {
        IntegralCenterActivity center = openCenter();
        // Row 0 is item p01. The details screen loads both the SKU list and the item, and both
        // requests are awaited.
        Await.tap(cell(center, R.id.recyclerIntegral, 0));
        IntegralGoodsDetailsActivity details = next(center, IntegralGoodsDetailsActivity.class);
        Await.until(() -> ApiServer.get().last("GET", "/app/points/goods/sku/list") != null
                && ApiServer.get().last("GET", "/app/points/goods") != null);
        Await.settle();
        assertEquals("p01", ApiServer.get().last("GET", "/app/points/goods").param("id"));
        assertEquals("儿童保温杯", shown(details, R.id.tvgoodsName));
        assertEquals("800", shown(details, R.id.tvSymbol));
        // "Redeem now" only opens the spec panel. Buying with no spec chosen is refused with a
        // toast.
        Await.tap(details.findViewById(R.id.layoutRedeemNow));
        assertEquals(View.VISIBLE, details.findViewById(R.id.layoutsku).getVisibility());
        Await.tap(details.findViewById(R.id.lauoutImmediatePurchase));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        // The first layout creates the spec rows. The second lays out the chip list inside row 0,
        // so its chips exist to be tapped.
        layout(details);
        RecyclerView rows = details.findViewById(R.id.recyclerviewsku1);
        RecyclerView chips = cell(rows, 0).findViewById(R.id.recyclerviewtobepaid11);
        layout(details);
        // Chip 1 is the SKU sent below as skuId 702, shown as "蓝色" on the submit screen. Its price
        // label joins points and cash: "800积分 + ¥9.90".
        Await.tap(cell(chips, 1));
        assertEquals("800积分 + ¥9.90", shown(details, R.id.tvskuprice));
        Await.tap(details.findViewById(R.id.lauoutImmediatePurchase));

        IntegralSubmitActivity submit = next(details, IntegralSubmitActivity.class);
        Await.until(() -> ApiServer.get().last("GET", "/app/address/default") != null);
        Await.settle();
        assertEquals("蓝色", shown(submit, R.id.itemShopSpecifications));
        assertEquals("王小鱼", shown(submit, R.id.tvName));

        // The extras the address picker is expected to return: region codes, detail, receiver and
        // phone.
        Intent picked = new Intent().putExtra("province", "110000").putExtra("city", "110100").putExtra("district", "110105")
                .putExtra("detail", "望京街10号").putExtra("receiverName", "李星星").putExtra("phone", "13900139000");
        // The address row starts `MyAddressActivity` for a result. Delivering result code 5 with
        // the picked extras makes the submit screen post a new freight request and show the new
        // receiver.
        Await.tap(submit.findViewById(R.id.layoutAddress));
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(submit).receiveResult(pick, 5, picked);
        Await.until(() -> ApiServer.get().last("POST", "/app/goods/freight") != null);
        Await.settle();
        assertEquals("李星星", shown(submit, R.id.tvName));

        // Confirming opens the pay dialog, where Alipay is chosen and paid. Alipay answers unpaid
        // here, so the screen cancels the order with a PUT. The test waits for that cancel, which
        // comes after the order POST.
        Await.tap(submit.findViewById(R.id.layoutDeterminee));
        Await.until(() -> payDialog(submit) != null);
        Await.tap(payDialog(submit).findViewById(R.id.layoutzhifubaopay));
        Await.tap(payDialog(submit).findViewById(R.id.layoutImmediatePayment));
        Await.until(() -> ApiServer.get().last("PUT", "/app/points/order/cancel") != null);
        Await.settle();
        // The order body must use the chosen SKU (702), payType "2" for Alipay, and the picked
        // district, receiver and phone.
        JsonObject order = JsonParser.parseString(ApiServer.get().last("POST", "/app/points/order").body).getAsJsonObject();
        assertEquals("702", order.get("skuId").getAsString());
        assertEquals("2", order.get("payType").getAsString());
        assertEquals("110105", order.get("district").getAsString());
        // the address picked, not the default one
        assertEquals("李星星", order.get("receiverName").getAsString());
        assertEquals("13900139000", order.get("phone").getAsString());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // 9001 is the order id taken from the order reply and sent back to cancel it.
        assertEquals("9001", ApiServer.get().last("PUT", "/app/points/order/cancel").param("orderId"));
    }

    /** Two units settled: the order asks for the two that the page shows. */
    @Test
    public void orderIsForTheSettledQuantity() {
        // The settlement bean is built by hand and passed as the "bean" extra, which skips the
        // centre and details screens. Here num is 2.
        JFGoodsSettlementBean bean = new JFGoodsSettlementBean();
        bean.setId("p01");
        bean.setGoodsName("儿童保温杯");
        bean.setSkuId(701);
        bean.setNum(2);
        bean.setPrice("9.90");
        bean.setTradePrice("800");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralSubmitActivity.class).putExtra("bean", bean);
        IntegralSubmitActivity submit = Robolectric.buildActivity(IntegralSubmitActivity.class, intent).setup().get();
        Await.until(() -> ApiServer.get().last("GET", "/app/address/default") != null);
        Await.settle();
        // The page shows 2, and the order body below must carry the same 2.
        assertEquals("2", shown(submit, R.id.tvNum));
        Await.tap(submit.findViewById(R.id.layoutDeterminee));
        Await.until(() -> payDialog(submit) != null);
        Await.tap(payDialog(submit).findViewById(R.id.layoutzhifubaopay));
        Await.tap(payDialog(submit).findViewById(R.id.layoutImmediatePayment));
        Await.until(() -> ApiServer.get().last("POST", "/app/points/order") != null);
        JsonObject order = JsonParser.parseString(ApiServer.get().last("POST", "/app/points/order").body).getAsJsonObject();
        assertEquals("2", order.get("num").getAsString());
    }

    /** A failed payment result on the bus (as WeChat's callback posts it) cancels the order and shows no success. */
    @Test
    public void failedPaymentResultShowsNoSuccess() throws Exception {
        // The same hand-built bean as above, with num 1.
        JFGoodsSettlementBean bean = new JFGoodsSettlementBean();
        bean.setId("p01");
        bean.setGoodsName("儿童保温杯");
        bean.setSkuId(701);
        bean.setNum(1);
        bean.setPrice("9.90");
        bean.setTradePrice("800");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralSubmitActivity.class).putExtra("bean", bean);
        IntegralSubmitActivity submit = Robolectric.buildActivity(IntegralSubmitActivity.class, intent).setup().get();
        Await.until(() -> ApiServer.get().last("GET", "/app/address/default") != null);
        Await.settle();
        Await.tap(submit.findViewById(R.id.layoutDeterminee));
        Await.until(() -> payDialog(submit) != null);
        // The bean's code field is set to -2 by reflection. Posting it on the default RxBus while
        // the pay dialog is open makes the submit screen handle it as a failed payment.
        RxBusBean failed = new RxBusBean();
        Field code = RxBusBean.class.getDeclaredField("code");
        code.setAccessible(true);
        code.setInt(failed, -2);
        RxBus.getDefault().post(failed);
        Await.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // the "兑换成功" dialog stays closed
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && shown.findViewById(R.id.btnBack) != null);
        }
    }
}
