/*
 * Drives the cart tab of MainActivity under Robolectric against the ApiServer fake. logIn sets the
 * session before each test, and openCart installs a cart answer, launches the app, taps the cart
 * tab and waits until the cart is shown. row lays out the window and returns on-screen rows of the
 * ExpandableListView, where each shop header is followed by its goods. The tests check totals,
 * quantity changes that depend on the server's answer, deletion in manage mode and the empty cart.
 */
package com.quavovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MallActivity;
import com.quavovo.activity.SubmitOrderActivity;
import com.quavovo.common.AppContent;
import com.quavovo.entity.CartSettlementBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFragmentTest {

    /** Logged in as user u1001 "小鱼", as LoginPhoneActivity leaves it. */
    @Before
    public void logIn() {
        // Session values are set before every test so cart requests run as a logged-in user.
        AppContent.setToken("tk-13800138000");
        AppContent.setRongyunUserId("u1001");
        AppContent.setRongyunUserName("小鱼");
    }

    /** The app as the launcher starts it, then the cart tab tapped and its cart loaded. */
    /** Two shops, three goods on sale. */
    private static final String CART = "{\"code\":0,\"msg\":\"\",\"page\":{\"totalCount\":3,\"data\":[{\"anchorId\":\"1001\",\"shopName\":\"小鱼玩具店\",\"goodsSkuList\":[{\"cartId\":501,\"goodsId\":\"g01\",\"goodsName\":\"木质积木100粒\",\"coverImage\":\"{{base}}/img/goods.png\",\"specification\":\"原木色 100粒\",\"price\":128.0,\"number\":1,\"goodsSource\":\"2\",\"goodsStatus\":1},{\"cartId\":502,\"goodsId\":\"g02\",\"goodsName\":\"拼图地图\",\"coverImage\":\"{{base}}/img/goods.png\",\"specification\":\"中国地图\",\"price\":59.9,\"number\":2,\"goodsSource\":\"2\",\"goodsStatus\":1}]},{\"anchorId\":\"1002\",\"shopName\":\"星星童装\",\"goodsSkuList\":[{\"cartId\":503,\"goodsId\":\"g03\",\"goodsName\":\"儿童雨衣\",\"coverImage\":\"{{base}}/img/goods.png\",\"specification\":\"黄色 110\",\"price\":99.0,\"number\":1,\"goodsSource\":\"1\",\"goodsStatus\":1}]}]}}";

    /**
     * Uses the default cart of two shops and three goods: 128.0, 59.9 times 2 and 99.0, which sum
     * to 346.80 once all are chosen.
     */
    private static MainActivity openCart() {
        return openCart(CART);
    }

    private static MainActivity openCart(String cart) {
        // The answer must be installed before launch, since the tab loads the cart as soon as it
        // opens.
        ApiServer.get().answer("GET", "cart/page", cart);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Await.tap(activity.findViewById(R.id.layout_cart));
        // Both the request and the title prefix are awaited, because the title changes only once
        // the response has been applied.
        Await.until(() -> ApiServer.get().last("GET", "/app/cart/page") != null
                && text(activity.findViewById(R.id.layoutToploor), R.id.tvTitle).startsWith("购物车("));
        return activity;
    }

    /** The cart's rows as laid out on screen: a shop, its goods, the next shop... */
    private static View row(MainActivity activity, int position) {
        View root = activity.getWindow().getDecorView();
        // Measures the whole window at a fixed 1080 by 1920 so the list creates child views;
        // without layout, getChildAt finds nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ExpandableListView list = activity.findViewById(R.id.exListView);
        // Indexes visible children, so positions are screen rows; with the default cart, 0 is the
        // first shop, 1 and 2 its goods, 3 the second shop.
        return list.getChildAt(position);
    }

    private static String text(View view, int id) {
        // Assumes the id exists in the row; for a goods row asked for tv_storeName this throws,
        // which is why the delete test checks for null first.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void seeTheCartOnItsTabAndCheckOutEverything() {
        MainActivity activity = openCart();

        // The count in the title is the response's totalCount.
        assertEquals("购物车(3)", text(activity.findViewById(R.id.layoutToploor), R.id.tvTitle));
        assertEquals("小鱼玩具店", text(row(activity, 0), R.id.tv_storeName));
        assertEquals("木质积木100粒", text(row(activity, 1), R.id.tv_product_name));
        // The price 59.9 is shown with two decimals.
        assertEquals("¥59.90", text(row(activity, 2), R.id.tv_product_price));
        assertEquals("2", text(row(activity, 2), R.id.tv_product_number));
        assertEquals("星星童装", text(row(activity, 3), R.id.tv_storeName));

        Await.tap(activity.findViewById(R.id.all_chekbox));
        // All three goods are chosen: 128.00 + 2 × 59.90 + 99.00 = 346.80.
        assertEquals("合计:¥ 346.80", ((TextView) activity.findViewById(R.id.tv_total_price)).getText().toString());
        // Counts goods lines, 3, not pieces, which would be 4.
        assertEquals("结算(3)", ((TextView) activity.findViewById(R.id.tv_go_to_pay)).getText().toString());

        Await.tap(activity.findViewById(R.id.layout_go_to_pay));
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Checkout asks for details of the chosen cart ids joined by commas in list order.
        assertEquals("501,502,503", ApiServer.get().last("GET", "/app/cart/goods/detail").param("cartIds"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), started.getComponent().getClassName());
        // For this cart, whose goods carry sources "2" and "1", the order screen gets "0" as
        // goodsSource.
        assertEquals("0", started.getStringExtra("goodsSource"));
        @SuppressWarnings("unchecked")
        List<CartSettlementBean.DataBean> list = (List<CartSettlementBean.DataBean>) started.getSerializableExtra("list");
        assertEquals("小鱼玩具店", list.get(0).getShopName());
    }

    @Test
    public void quantityChangesOnlyWhenTheServerTakesItAndNeverBelowOne() {
        MainActivity activity = openCart();

        // Row 1 holds quantity 1, so reducing is refused locally with a toast and no request is
        // sent.
        Await.tap(row(activity, 1).findViewById(R.id.tv_reduce));
        assertEquals("数量最小为1", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.get().last("PUT", "/app/cart/number"));

        // A non-zero code is a refusal; its msg is toasted and the shown quantity stays at 1.
        ApiServer.get().answer("PUT", "cart/number", "{\"code\": 1, \"msg\": \"库存不足\"}");
        Await.tap(row(activity, 1).findViewById(R.id.tv_add));
        Await.until(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(row(activity, 1), R.id.tv_product_number));

        ApiServer.get().answer("PUT", "cart/number", "{\"code\": 0, \"msg\": \"操作成功\"}");
        // Choosing the goods first makes the total include it, so after the accepted change it is
        // 2 × 128.00 = 256.00.
        Await.tap(row(activity, 1).findViewById(R.id.cb_product));
        Await.tap(row(activity, 1).findViewById(R.id.tv_add));
        Await.until(() -> "2".equals(text(row(activity, 1), R.id.tv_product_number)));
        // The new quantity goes in the query string together with the cart id.
        assertEquals("cartId=501&number=2", ApiServer.get().last("PUT", "/app/cart/number").query);
        assertEquals("合计:¥ 256.00", ((TextView) activity.findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void manageModeDeletesTheChosenGoodsAfterAsking() {
        MainActivity activity = openCart();
        // Manage mode swaps the button label to 完成 and shows the delete control.
        Await.tap(activity.findViewById(R.id.tvAdministration));
        assertEquals("完成", ((TextView) activity.findViewById(R.id.tvAdministration)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_delete).getVisibility());

        Await.tap(activity.findViewById(R.id.layout_delete));
        // Deleting with nothing chosen only toasts and opens no dialog.
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());

        // Row 2 is the second toy, cart id 502.
        Await.tap(row(activity, 2).findViewById(R.id.cb_product));
        Await.tap(activity.findViewById(R.id.layout_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Await.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        Await.until(() -> ApiServer.get().last("DELETE", "/app/cart") != null);
        assertEquals("502", ApiServer.get().last("DELETE", "/app/cart").param("cartIds"));
        // After the delete, row 2 becomes the second shop's header; the null check covers polls
        // where it is still a goods row.
        Await.until(() -> row(activity, 2).findViewById(R.id.tv_storeName) != null
                && "星星童装".equals(text(row(activity, 2), R.id.tv_storeName)));
        assertEquals("木质积木100粒", text(row(activity, 1), R.id.tv_product_name));
    }

    @Test
    public void anEmptyCartSendsTheUserShoppingAndNothingChosenCannotBePaid() {
        MainActivity activity = openCart("{\"code\": 0, \"msg\": \"\", \"page\": {\"totalCount\": 0, \"data\": []}}");

        assertEquals("购物车(0)", text(activity.findViewById(R.id.layoutToploor), R.id.tvTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_nodata).getVisibility());
        Await.tap(activity.findViewById(R.id.layout_goshopping));
        assertEquals(MallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Paying with nothing chosen is refused locally, so no detail request is sent.
        Await.tap(activity.findViewById(R.id.layout_go_to_pay));
        assertEquals("请选择要购买的商品", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.get().last("GET", "/app/cart/goods/detail"));
    }
}
