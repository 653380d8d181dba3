/*
 * Drives the anchor shop screen under Robolectric against the local ApiServer. Each test starts
 * ShopActivity with an anchor id and a goods source, waits for the shop header and the goods to
 * arrive, then checks views, recorded requests and the intents the screen starts. The helpers work
 * in a fixed order: open() builds the screen and waits, goods() forces a layout so the grid has
 * children, and pullUp() feeds a drag gesture to the refresh view. ApiServer.answer changes what
 * the goods path returns, so a pull-up can bring back a second page.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.entity.AnchorShopBean;
import com.quavovo.sku.GoodsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import backend.ApiServer;
import io.rong.imkit.RongIM;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    /** Logged in as user u1001 "小鱼", as LoginPhoneActivity leaves it. */
    @Before
    public void logIn() {
        // Every test starts logged in; tests that need another state overwrite these values before
        // they open the screen.
        AppContent.setToken("tk-13800138000");
        AppContent.setRongyunUserId("u1001");
        AppContent.setRongyunUserName("小鱼");
        AppContent.setInviteCode("INV88");
    }

    /** ShopActivity as the live room's anchor card opens it. */
    private static ShopActivity open() {
        // anchorId and goodsSource are the two extras the screen reads; the first test checks that
        // both are passed on to goods details.
        Intent intent = new Intent().putExtra("anchorId", "1001").putExtra("goodsSource", "5");
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        // The shop header and the first goods page both come back asynchronously, so returning
        // before both arrive would make the assertions race the network.
        Await.until(() -> !text(activity, R.id.tvShopName).isEmpty() && goods(activity).getChildCount() > 0);
        return activity;
    }

    private static String text(ShopActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The goods grid as laid out on screen. */
    private static RecyclerView goods(ShopActivity activity) {
        View root = activity.getWindow().getDecorView();
        // Robolectric does not lay views out by itself; measuring and laying out the decor view at
        // 1080x1920 makes the RecyclerView bind its rows, so getChildCount reflects the loaded
        // goods. Callers call goods() again after each change for the same reason.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity.findViewById(R.id.recyShop);
    }

    /** A finger drags up over the goods to the end and lets go. */
    private static void pullUp(ShopActivity activity) {
        View refresh = activity.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The drag starts 10 px above the bottom edge so the gesture begins inside the list.
        float y = refresh.getHeight() - 10f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px, 10 ms apart, carry the finger 600 px up, past the end of the list,
        // which asks for the next page; the up event then releases the finger.
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    @Test
    public void viewAnAnchorsShopPageItsGoodsAndConsultIt() {
        ShopActivity activity = open();

        // The shop header request must carry the anchor id from the intent.
        assertEquals("1001", ApiServer.get().last("GET", "/app/anchor/shop").param("anchorId"));
        assertEquals("主播店铺", text(activity, R.id.titleName));
        assertEquals("小鱼玩具店", text(activity, R.id.tvShopName));
        assertEquals("益智玩具，用心挑选", text(activity, R.id.tvintroduce));
        assertEquals("商品数量：12件", text(activity, R.id.tvCommodityNumber));
        assertEquals("已售：1024件", text(activity, R.id.tvSold));
        ApiServer.Request first = ApiServer.get().last("GET", "/app/anchor/shop/goods");
        assertEquals("1001", first.param("anchorId"));
        // The first goods request asks for page 1; the pull-up below must ask for page 2.
        assertEquals("1", first.param("page"));
        RecyclerView grid = goods(activity);
        // The default reply serves two goods, and the first of them is flagged hot, so its badge
        // is visible.
        assertEquals(2, grid.getChildCount());
        assertEquals("木质积木100粒", ((TextView) grid.getChildAt(0).findViewById(R.id.tvshopgoodsName)).getText().toString());
        assertEquals("已售:326件", ((TextView) grid.getChildAt(0).findViewById(R.id.tvshopgoodssoldNumber)).getText().toString());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.tvishot).getVisibility());

        // From here the goods path answers with the single item g03; it must become the third
        // child, which shows that page 2 is appended to page 1 and does not replace it.
        ApiServer.get().answer("GET", "anchor/shop/goods", "{\"code\": 0, \"msg\": \"\", \"page\": {\"data\": ["
                + "{\"id\": \"g03\", \"goodsName\": \"磁力片60片\", \"coverImage\": \"{{base}}/img/goods.png\", \"price\": \"99.00\", "
                + "\"inventoryNumber\": \"30\", \"soldNumber\": \"12\", \"hot\": 0}]}}");
        pullUp(activity);
        Await.until(() -> goods(activity).getChildCount() == 3);
        assertEquals("2", ApiServer.get().last("GET", "/app/anchor/shop/goods").param("page"));
        assertEquals("磁力片60片", ((TextView) goods(activity).getChildAt(2).findViewById(R.id.tvshopgoodsName)).getText().toString());

        // Child 1 is the second good, g02; its details screen must receive the shop's anchor id
        // and goods source along with the goods id.
        Await.tap(goods(activity).getChildAt(1));
        Intent item = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("g02", item.getStringExtra("goodsId"));
        assertEquals("1001", item.getStringExtra("anchorId"));
        assertEquals("5", item.getStringExtra("goodsSource"));

        // In another anchor's shop this button starts a chat. The screen first looks up the
        // anchor's messaging profile, so the wait covers that request before the ChatActivity
        // intent appears.
        Await.tap(activity.findViewById(R.id.imgQuestion));
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("1001", ApiServer.get().last("GET", "/app/rongyun/user").param("userId"));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("targetId"));
        assertEquals("小鱼玩具店客服", chat.getStringExtra("receiveName"));
        // The name that was looked up is also registered with RongIM under the anchor's id.
        assertEquals("小鱼玩具店客服", RongIM.getInstance().getUserInfo("1001").getName());
    }

    @Test
    public void myOwnShopOpensTheEditor() {
        // Setting the messaging user id to the anchor id makes the shop the viewer's own, which
        // changes the title and what the question button does.
        AppContent.setRongyunUserId("1001");
        ShopActivity mine = open();

        assertEquals("我的店铺", text(mine, R.id.titleName));
        Await.tap(mine.findViewById(R.id.imgQuestion));
        ShadowActivity.IntentForResult edit = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(PersionShopActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The editor is started for a result with request code 101 and gets the loaded shop info
        // as a serializable extra.
        assertEquals(101, edit.requestCode);
        assertEquals("1001", edit.intent.getStringExtra("anchorId"));
        assertEquals("小鱼玩具店", ((AnchorShopBean.ShopInfoBean) edit.intent.getSerializableExtra("databean")).getShopName());
    }

    @Test
    public void consultingAShopNeedsALogin() {
        // Without a login the button routes to the login screen, and the profile lookup is never
        // requested.
        AppContent.logoutInfo();
        ShopActivity other = open();

        Await.tap(other.findViewById(R.id.imgQuestion));
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertNull(ApiServer.get().last("GET", "/app/rongyun/user"));
    }

    @Test
    public void aShopWithoutGoodsSaysSo() {
        // An empty first page must hide the grid and show the no-data layout. The screen is built
        // here directly because open() would wait for grid children that never come.
        ApiServer.get().answer("GET", "anchor/shop/goods", "{\"code\": 0, \"msg\": \"\", \"page\": {\"data\": []}}");
        Intent intent = new Intent().putExtra("anchorId", "1001").putExtra("goodsSource", "5");
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();

        Await.until(() -> activity.findViewById(R.id.layoutNodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyShop).getVisibility());
    }

    @Test
    public void comingBackFromAGoodsItemReloadsTheFirstPageOnce() {
        Intent intent = new Intent().putExtra("anchorId", "1001").putExtra("goodsSource", "5");
        ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class, intent).setup();
        ShopActivity activity = controller.get();
        // The first page must be loaded before the pull-up, so that the second page is appended to
        // it.
        Await.until(() -> goods(activity).getChildCount() == 2);
        ApiServer.get().answer("GET", "anchor/shop/goods", "{\"code\": 0, \"msg\": \"\", \"page\": {\"data\": ["
                + "{\"id\": \"g03\", \"goodsName\": \"磁力片60片\", \"coverImage\": \"{{base}}/img/goods.png\", \"price\": \"99.00\", "
                + "\"inventoryNumber\": \"30\", \"soldNumber\": \"12\", \"hot\": 0}]}}");
        pullUp(activity);
        Await.until(() -> goods(activity).getChildCount() == 3);
        // Clearing the recorded requests lets the wait below catch only the reload caused by
        // coming back to the screen.
        ApiServer.get().reset();

        Await.tap(goods(activity).getChildAt(2));
        // Tapping a good leaves for its details screen; this lifecycle pass stands for coming back
        // from it.
        controller.pause().stop().restart().resume();
        Await.until(() -> ApiServer.get().last("GET", "/app/anchor/shop/goods") != null);
        // Settling lets any extra reload finish before the checks, so a second request would show
        // up as a wrong page or a wrong count.
        Await.settle();

        assertEquals("1", ApiServer.get().last("GET", "/app/anchor/shop/goods").param("page"));
        // Two items means page 1 replaced the three goods shown before instead of being added to
        // them.
        assertEquals(2, goods(activity).getAdapter().getItemCount());
    }
}
