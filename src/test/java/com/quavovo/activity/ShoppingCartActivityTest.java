/*
 * Drives the shopping cart screen under Robolectric against the local ApiServer's cart data; the
 * class comment lists that data by flat row position. open() sets a token, builds the screen and
 * waits until the title carries a count. row() lays the expandable list out and maps a flat
 * position to a child view, and rowText, checked, rows and swipe all build on it. The tests tick
 * boxes, change quantities and delete by swipe or in manage mode, then check the totals, the
 * recorded requests and the intents that are started.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.shoppingcart.DelSlideExpandableListView;
import com.quavovo.sku.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.ApiServer;

/**
 * The cart as the goods details' and the live room's cart buttons open it (no extras). The data
 * file's rows, in list order: 0 小鱼玩具店, 1 积木 (501, 128.00 x1), 2 拼图 (502, 59.90 x2),
 * 3 绘本 (504, lapsed), 4 星星童装, 5 雨衣 (503, 99.00 x1, a live-room item).
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
    /**
     * One shared server instance; answer overrides set through it shape the replies the screen
     * gets later in the test.
     */
    private final ApiServer api = ApiServer.get();
    private ShoppingCartActivity activity;

    private ShoppingCartActivity open() {
        AppContent.setToken("t-1001");
        activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The title starts as the bare label and gains the item count only once the cart page
        // answers, so this waits for the first load.
        Await.until(() -> !text(R.id.tvTitle).equals("购物车"));
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at this flat position of the list (shops and their goods, in order). */
    private View row(int position) {
        DelSlideExpandableListView list = activity.findViewById(R.id.exListView);
        // Laying the list out at 480x2000 leaves room for all six rows, so every flat position has
        // a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Child indexes count from the first visible row, so the flat position is shifted by it;
        // when everything fits on screen the shift is 0.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private int rows() {
        // Called only for its layout side effect, so the child count is up to date after rows are
        // removed.
        row(0);
        return ((DelSlideExpandableListView) activity.findViewById(R.id.exListView)).getChildCount();
    }

    private boolean checked(int position, int id) {
        return ((CheckBox) row(position).findViewById(id)).isChecked();
    }

    /** Swipes a goods row to the left, as a user uncovers its delete button, and returns the button. */
    private View swipe(int position) {
        DelSlideExpandableListView list = activity.findViewById(R.id.exListView);
        View row = row(position);
        long t = SystemClock.uptimeMillis();
        // The touch is aimed at the vertical middle of the chosen row.
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, y, 0));
        // Eight moves of 40 px take the finger from x 400 to 80, a 320 px swipe to the left.
        for (int i = 1; i <= 8; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 400 - i * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 80, y, 0));
        // Idling the main looper for 300 ms lets the row's scroll settle. A positive scrollX shows
        // that the delete button is uncovered before it is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(row.findViewById(R.id.scrolliner).getScrollX() > 0);
        return row.findViewById(R.id.delete_action);
    }

    private void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the confirming choice of the most recently shown alert.
        Await.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void selectChangeAndCheckOutCartItems() {
        open();
        assertEquals("购物车(4)", text(R.id.tvTitle));
        assertEquals("小鱼玩具店", rowText(0, R.id.tv_storeName));
        assertEquals("木质积木100粒", rowText(1, R.id.tv_product_name));
        assertEquals("已选: 中国地图", rowText(2, R.id.tvspecification));
        assertEquals("¥59.90", rowText(2, R.id.tv_product_price));
        assertEquals("2", rowText(2, R.id.tv_product_number));
        assertEquals("星星童装", rowText(4, R.id.tv_storeName));
        // Nothing is ticked at first, so the count is 0 and the pay bar is disabled.
        assertEquals("结算(0)", text(R.id.tv_go_to_pay));
        assertFalse(activity.findViewById(R.id.layout_go_to_pay).isEnabled());

        Await.tap(row(0).findViewById(R.id.cb_checkStoreAll));
        // Ticking the first shop ticks both of its goods: 128.00 x1 + 59.90 x2 = 247.80.
        assertEquals("合计:¥ 247.80", text(R.id.tv_total_price));
        assertEquals("结算(2)", text(R.id.tv_go_to_pay));

        Await.tap(row(2).findViewById(R.id.tv_add));
        // The shown quantity changes only after the PUT succeeds, so the test waits for it.
        Await.until(() -> rowText(2, R.id.tv_product_number).equals("3"));
        ApiServer.Request put = api.last("PUT", "/app/cart/number");
        assertEquals("502", put.param("cartId"));
        assertEquals("3", put.param("number"));
        // With three puzzles the total becomes 128.00 + 59.90 x3 = 307.70.
        assertEquals("合计:¥ 307.70", text(R.id.tv_total_price));

        Await.tap(activity.findViewById(R.id.layout_go_to_pay));
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Settlement asks for the ticked cart ids in list order, joined by commas.
        assertEquals("501,502", api.last("GET", "/app/cart/goods/detail").param("cartIds"));
        Intent submit = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), submit.getComponent().getClassName());
        // Checkout from the cart passes goods source 0 and no activityTpye.
        assertEquals("0", submit.getStringExtra("goodsSource"));
        assertNull(submit.getStringExtra("activityTpye"));
        @SuppressWarnings("unchecked")
        List<CartSettlementBean.DataBean> list = (List<CartSettlementBean.DataBean>) submit.getSerializableExtra("list");
        assertEquals("小鱼玩具店", list.get(0).getShopName());
        assertEquals(301, list.get(0).getGoodsSkuList().get(0).getSkuId());
    }

    @Test
    public void selectionSkipsLapsedItemsAndFollowsEveryBox() {
        open();
        assertEquals("已失效", rowText(3, R.id.tvInvalidstatus));
        assertEquals(View.GONE, row(3).findViewById(R.id.cb_product).getVisibility());

        // Ticking each good of a shop ticks the shop; ticking the other shop too ticks "all".
        Await.tap(row(1).findViewById(R.id.cb_product));
        // Only one of the first shop's two live goods is ticked, so its shop box stays off. The
        // second shop has a single live good, so ticking that good ticks the shop.
        assertFalse(checked(0, R.id.cb_checkStoreAll));
        Await.tap(row(5).findViewById(R.id.cb_product));
        assertTrue(checked(4, R.id.cb_checkStoreAll));
        // 128.00 + 99.00 = 227.00.
        assertEquals("合计:¥ 227.00", text(R.id.tv_total_price));

        Await.tap(activity.findViewById(R.id.all_chekbox));
        assertTrue(checked(0, R.id.cb_checkStoreAll));
        assertFalse(((CheckBox) row(3).findViewById(R.id.cb_product)).isChecked());
        // Select-all skips the lapsed row: 128.00 + 2 x 59.90 + 99.00 = 346.80, over three goods.
        assertEquals("合计:¥ 346.80", text(R.id.tv_total_price));
        assertEquals("结算(3)", text(R.id.tv_go_to_pay));

        Await.tap(activity.findViewById(R.id.all_chekbox));
        // Tapping select-all again clears every box, the total drops to zero and the pay bar is
        // disabled again.
        assertEquals("合计:¥ 0.00", text(R.id.tv_total_price));
        assertFalse(activity.findViewById(R.id.layout_go_to_pay).isEnabled());

        // A lapsed good does not open; the others reopen from the source the cart holds.
        Await.tap(row(3).findViewById(R.id.iv_shopcar_product));
        assertEquals("商品已失效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Await.tap(row(5).findViewById(R.id.iv_shopcar_product));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("g03", details.getStringExtra("goodsId"));
        // Row 5 came from the live room, so its details open with goods source 1, as the cart
        // stores it.
        assertEquals("1", details.getStringExtra("goodsSource"));
    }

    @Test
    public void quantityStaysAtOneAndChangesOnlyWhenTheServerAgrees() {
        open();
        Await.tap(row(1).findViewById(R.id.tv_reduce));
        // A quantity of 1 cannot go lower: the screen shows a toast and sends no PUT.
        assertEquals("数量最小为1", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("PUT", "/app/cart/number"));

        // A refusing reply must leave the shown count at 2 and show the server's message.
        api.answer("PUT", "cart/number", "{\"code\":1,\"msg\":\"库存不足\"}");
        Await.tap(row(2).findViewById(R.id.tv_add));
        Await.until(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", rowText(2, R.id.tv_product_number));

        api.answer("PUT", "cart/number", "{\"code\":0,\"msg\":\"\"}");
        Await.tap(row(2).findViewById(R.id.tv_reduce));
        Await.until(() -> rowText(2, R.id.tv_product_number).equals("1"));
        // Lowering 2 by one sends number 1.
        assertEquals("1", api.last("PUT", "/app/cart/number").param("number"));
    }

    @Test
    public void deleteOneRowByItsButtonAndTheLastRowTakesItsShop() {
        open();
        // Deleting 502 with its swipe button removes one of the six rows.
        Await.tap(swipe(2));
        Await.until(() -> rows() == 5);
        assertEquals("502", api.last("DELETE", "/app/cart").param("cartIds"));
        // The lapsed good moves up into position 2.
        assertEquals("恐龙绘本套装", rowText(2, R.id.tv_product_name));

        // After the first delete, position 4 holds the second shop's only good, 503. Removing it
        // takes the shop header with it, which leaves three rows.
        Await.tap(swipe(4));
        Await.until(() -> rows() == 3);
        assertEquals("503", api.last("DELETE", "/app/cart").param("cartIds"));
        assertEquals("小鱼玩具店", rowText(0, R.id.tv_storeName));
    }

    @Test
    public void deleteTheChosenGoodsInManageModeAfterConfirm() {
        open();
        // Manage mode swaps the pay bar for a delete bar, and the delete bar stays disabled until
        // something is ticked.
        Await.tap(activity.findViewById(R.id.tvAdministration));
        assertEquals("完成", text(R.id.tvAdministration));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_delete).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_go_to_pay).getVisibility());
        assertFalse(activity.findViewById(R.id.layout_delete).isEnabled());

        Await.tap(activity.findViewById(R.id.all_chekbox));
        Await.tap(activity.findViewById(R.id.layout_delete));
        // Nothing is deleted until the alert is confirmed.
        confirm();
        Await.until(() -> api.last("DELETE", "/app/cart") != null);
        Await.settle();
        // Select-all in manage mode also skips the lapsed good, so only the three live cart ids
        // are sent.
        assertEquals("501,502,503", api.last("DELETE", "/app/cart").param("cartIds"));
        // The lapsed good was not deleted, so it and its shop stay on the list.
        assertEquals(2, rows());
        assertEquals("小鱼玩具店", rowText(0, R.id.tv_storeName));
        assertEquals("恐龙绘本套装", rowText(1, R.id.tv_product_name));
    }

    @Test
    public void anEmptyCartLeadsBackToTheMall() {
        // With an empty first page the screen shows the no-data layout and hides the select-all
        // bar.
        api.answer("GET", "cart/page", "{\"code\":0,\"msg\":\"\",\"page\":{\"totalCount\":0,\"data\":[]}}");
        open();
        assertEquals("购物车(0)", text(R.id.tvTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_nodata).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutcheckAll).getVisibility());

        Await.tap(activity.findViewById(R.id.layout_goshopping));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Going shopping opens the main screen with index 1 and closes the cart.
        assertEquals("1", main.getStringExtra("index"));
        assertTrue(activity.isFinishing());
    }
}
