/*
 * Tests the mall home tab of MainActivity against the ApiServer stub. openMall launches the app as
 * the launcher would, taps the mall tab, waits until four home endpoints have been requested and
 * lays the window out at a fixed phone size. A test that needs other data calls answer on the
 * server before the request it shapes: before openMall for first loads, or before a refresh or
 * page change for later ones. Helpers find laid-out cells, read texts, tap and take the started
 * intent, and count visible texts. assertGoods checks the intent every goods entry point produces.
 */
package com.quavovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.CheapBuyActivity;
import com.quavovo.activity.FoundGoodsActivity;
import com.quavovo.activity.HomeHotmoneyActivity;
import com.quavovo.activity.IntegralCenterActivity;
import com.quavovo.activity.LiveActivity;
import com.quavovo.activity.LoginPhoneActivity;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MallActivity;
import com.quavovo.activity.MoreExplosionActivity;
import com.quavovo.activity.MoreNewPeopleActivity;
import com.quavovo.activity.PackageActivity;
import com.quavovo.activity.PlayGuoChaoActivity;
import com.quavovo.activity.SearchMallActivity;
import com.quavovo.activity.ShoppingMallSecondActivity;
import com.quavovo.activity.WebViewActivity;
import com.quavovo.sku.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeNewFragmentTest {

    /** The app as the launcher starts it, then the "商城" tab tapped and its home page loaded. */
    public static MainActivity openMall() {
        // ACTION_MAIN with CATEGORY_LAUNCHER starts the activity on the same path a home-screen
        // tap takes.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Await.tap(activity.findViewById(R.id.layout_mall));
        // The home page issues these four requests separately, so waiting for all of them means
        // every list has at least been asked for.
        Await.until(() -> ApiServer.get().last("GET", "/app/index/goods/page") != null
                && ApiServer.get().last("GET", "/app/marketing/goods/page") != null
                && ApiServer.get().last("GET", "/app/advert/button/list") != null
                && ApiServer.get().last("GET", "/app/mall/index/secondCategory") != null);
        // A request having been sent does not mean its reply has been applied, so settle runs
        // before the views are measured.
        Await.settle();
        layout(activity);
        return activity;
    }

    /**
     * Measures the decor view at exactly 1080 by 1920 and lays it out at that size, so
     * RecyclerViews bind their visible rows for cell and getChildAt. It must be called again after
     * data changes for new rows to exist.
     */
    public static void layout(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** One cell of a list as laid out on screen. */
    public static View cell(android.app.Activity activity, int listId, int position) {
        return cell((RecyclerView) activity.findViewById(listId), position);
    }

    public static View cell(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position without a bound view.
        // Asking for a cell that is off screen or not yet laid out therefore throws a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The mall tab's own view (the home tab has a search bar too). */
    public static View mall(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("tab1").getView();
    }

    /** Taps a view, then returns the screen it started. */
    private static Intent open(MainActivity activity, View view) {
        Await.tap(view);
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // tap started. It returns null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** How many views shown on screen read this text. */
    private static int shown(View view, String text) {
        // Counts the view itself when it is a TextView shown on screen with exactly this text,
        // then adds the counts of all descendants. isShown requires every ancestor to be visible,
        // so text inside a hidden block does not count.
        int count = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += shown(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return count;
    }

    /**
     * Every goods entry point on the mall home opens GoodsDetailsActivity with the goods id and a
     * source of "2".
     */
    private static void assertGoods(Intent intent, String goodsId) {
        assertEquals(GoodsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(goodsId, intent.getStringExtra("goodsId"));
        assertEquals("2", intent.getStringExtra("goodsSource"));
    }

    @Test
    public void mallHomeShowsItsListsAndOpensGoods() {
        MainActivity activity = openMall();
        assertEquals("积木", text(cell(activity, R.id.recyclerviewType, 0), R.id.tvCategoryName));
        assertEquals("礼包", text(cell(activity, R.id.recyclerview_mallTypeNew, 2), R.id.tvCategoryName));
        assertEquals("新人专享", ((TextView) activity.findViewById(R.id.tvMarketTitle)).getText().toString());
        View exclusive = cell(activity, R.id.recyclerviweExclusive, 0);
        assertEquals("木质积木100粒", text(exclusive, R.id.tvGoodsName));
        View recommended = cell(activity, R.id.recyclerviewRecommended, 1);
        assertEquals("拼图地图", text(recommended, R.id.tvshopgoodsName));
        // The marketing goods page is requested with the new-user area's id m5, the same id later
        // passed to its "more" screen.
        assertEquals("m5", ApiServer.get().last("GET", "/app/marketing/goods/page").param("mid"));
        // Zero means the retry text is nowhere visible, even though its layout may exist hidden.
        assertEquals(0, shown(activity.getWindow().getDecorView(), "网络不给力，点击重试"));
        for (int tile : new int[]{R.id.imgCheap, R.id.imgNewOne, R.id.imgNewAnchor, R.id.imgLive, R.id.imgPlayGuoChao, R.id.imgFoundGoods}) {
            assertNotNull(((ImageView) activity.findViewById(tile)).getDrawable());
        }

        assertGoods(open(activity, recommended), "g02");
        assertGoods(open(activity, cell(activity, R.id.recyclerviweExclusive, 0)), "g01");
        Intent category = open(activity, cell(activity, R.id.recyclerviewType, 1));
        assertEquals(ShoppingMallSecondActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("c12", category.getStringExtra("categoryId"));
        assertEquals("毛绒玩具", category.getStringExtra("title"));
    }

    @Test
    public void recommendedFeedLoadsTheNextPage() {
        MainActivity activity = openMall();
        HomeOneFragment home = ((HomeNewFragment) activity.getSupportFragmentManager().findFragmentByTag("tab1")).homeOneFragment;
        // The answer is set after the first page has loaded, so only the request made by
        // onLoadmore receives this one-item body.
        ApiServer.get().answer("GET", "index/goods/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":[{\"id\":\"g08\",\"goodsName\":\"泡泡机\",\"coverImage\":\"{{base}}/img/goods.png\",\"price\":\"29.90\",\"soldNumber\":\"9\"}]}}");
        // Called directly with null instead of a refresh layout.
        home.onLoadmore(null);
        // A request carrying page "2" shows the fragment advanced its page counter.
        Await.until(() -> "2".equals(ApiServer.get().last("GET", "/app/index/goods/page").param("page")));
        Await.settle();
        // Three rows are the first page's two plus the one from page 2, so loading more appends
        // rather than replaces.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerviewRecommended)).getAdapter().getItemCount());
    }

    @Test
    public void bannersOpenGoodsAndLiveRoom() {
        MainActivity activity = openMall();
        // The banner view's first child is its ViewPager, and page children are tapped directly.
        ViewPager pages = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_homepage)).getChildAt(0);
        // banner 0 is a live room (type 3), banner 1 a goods item (type 1)
        Intent live = open(activity, pages.getChildAt(0));
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("8801", live.getStringExtra("roomId"));
        assertEquals("1001", live.getStringExtra("anchorId"));
        // The cover image is the stub server's base URL plus the image path.
        assertEquals(ApiServer.get().base() + "/img/goods.png", live.getStringExtra("coverImage"));
        assertGoods(open(activity, pages.getChildAt(1)), "g01");
    }

    @Test
    public void marketingTilesOpenTheirLists() {
        MainActivity activity = openMall();
        Intent cheap = open(activity, activity.findViewById(R.id.imgCheap));
        assertEquals(CheapBuyActivity.class.getName(), cheap.getComponent().getClassName());
        assertEquals("m1", cheap.getStringExtra("marketingId"));
        assertEquals("10", open(activity, activity.findViewById(R.id.RightTwo)).getStringExtra("marketingId"));
        Intent found = open(activity, activity.findViewById(R.id.imgFoundGoods));
        assertEquals(FoundGoodsActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("m4", found.getStringExtra("marketingId"));
        Intent guochao = open(activity, activity.findViewById(R.id.imgPlayGuoChao));
        assertEquals(PlayGuoChaoActivity.class.getName(), guochao.getComponent().getClassName());
        assertEquals("m3", guochao.getStringExtra("marketingId"));
        Intent more = open(activity, activity.findViewById(R.id.layoutLookMoreAll));
        assertEquals(MoreNewPeopleActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("m5", more.getStringExtra("id"));
        assertEquals("新人专享", more.getStringExtra("title"));
        Intent anchor = open(activity, activity.findViewById(R.id.imgNewAnchor));
        assertEquals(WebViewActivity.class.getName(), anchor.getComponent().getClassName());
        // The new-anchor tile opens a page on the stub server in a web view rather than a native
        // screen.
        assertEquals(ApiServer.get().base() + "/h5/anchor.html", anchor.getStringExtra("url"));
    }

    @Test
    public void functionButtonsOpenTheirScreens() {
        MainActivity activity = openMall();
        assertEquals(IntegralCenterActivity.class.getName(),
                open(activity, cell(activity, R.id.recyclerview_mallTypeNew, 0)).getComponent().getClassName());
        assertEquals(IntegralCenterActivity.class.getName(),
                open(activity, cell(activity, R.id.recyclerview_mallTypeNew, 1)).getComponent().getClassName());
        assertEquals(PackageActivity.class.getName(),
                open(activity, cell(activity, R.id.recyclerview_mallTypeNew, 2)).getComponent().getClassName());
        assertEquals(HomeHotmoneyActivity.class.getName(),
                open(activity, cell(activity, R.id.recyclerview_mallTypeNew, 4)).getComponent().getClassName());
        // "直播" switches to the live tab
        Await.tap(cell(activity, R.id.recyclerview_mallTypeNew, 3));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab1").isHidden());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("tab7").isHidden());
    }

    @Test
    public void topBarOpensSearchCategoriesAndLogin() {
        MainActivity activity = openMall();
        assertEquals(SearchMallActivity.class.getName(),
                open(activity, mall(activity).findViewById(R.id.layout_shopt_itle)).getComponent().getClassName());
        assertEquals(MallActivity.class.getName(),
                open(activity, mall(activity).findViewById(R.id.imgMore)).getComponent().getClassName());
        // the message centre needs a login
        assertEquals(LoginPhoneActivity.class.getName(),
                open(activity, mall(activity).findViewById(R.id.imgmessage)).getComponent().getClassName());
    }

    @Test
    public void categoryTabShowsSubCategoriesAndGoods() {
        MainActivity activity = openMall();
        // ten sub-categories: the grid shows nine and "更多"
        StringBuilder ten = new StringBuilder("{\"code\":0,\"msg\":\"\",\"categoryList\":[");
        for (int i = 1; i <= 10; i++) {
            // Trace: i = 2 gives id "c12" and name "小类2", which is what cell 1 shows and opens.
            ten.append(i > 1 ? "," : "").append("{\"id\":\"c1").append(i).append("\",\"categoryName\":\"小类").append(i)
                    .append("\",\"image\":\"{{base}}/img/goods.png\"}");
        }
        ApiServer.get().answer("GET", "goods/category/list", ten.append("]}").toString());
        ViewPager pager = mall(activity).findViewById(R.id.viewpagehomepage);
        // The pager has four pages, and page 1 is titled "玩具". Its category id "c1" is the
        // parentId the sub-category request must carry.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("玩具", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        Await.until(() -> ApiServer.get().last("GET", "/app/goods/category/one/page") != null
                && "c1".equals(ApiServer.get().last("GET", "/app/goods/category/list").param("parentId")));
        Await.settle();
        layout(activity);
        // Child fragments are taken by index, so this depends on page 1's fragment sitting at
        // index 1.
        HomeTwoFragment tab = (HomeTwoFragment) ((HomeNewFragment) activity.getSupportFragmentManager().findFragmentByTag("tab1")).getChildFragmentManager().getFragments().get(1);
        View page = tab.getView();
        RecyclerView subs = page.findViewById(R.id.recyclerviewClassification);
        // Ten adapter items are nine sub-categories plus the "更多" cell at index 9. So "小类10" is
        // not shown, and "更多" opens MallActivity.
        assertEquals(10, subs.getAdapter().getItemCount());
        assertEquals("小类2", text(cell(subs, 1), R.id.tvCategoryName));
        assertEquals("更多", text(cell(subs, 9), R.id.tvCategoryName));
        assertEquals(MallActivity.class.getName(), open(activity, cell(subs, 9)).getComponent().getClassName());
        Intent sub = open(activity, cell(subs, 1));
        assertEquals(ShoppingMallSecondActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("c12", sub.getStringExtra("categoryId"));
        RecyclerView explosion = page.findViewById(R.id.recyclerviewExplosion);
        assertEquals("磁力片", text(cell(explosion, 1), R.id.tvGoodsName));
        assertGoods(open(activity, cell(explosion, 1)), "g06");
        assertGoods(open(activity, cell((RecyclerView) page.findViewById(R.id.recyclerviewSelling), 0)), "g01");
        Intent more = open(activity, page.findViewById(R.id.layoutLookMoreAll));
        assertEquals(MoreExplosionActivity.class.getName(), more.getComponent().getClassName());
        // The "more" screen receives the parent category id "c1", not a sub-category id.
        assertEquals("c1", more.getStringExtra("id"));
    }

    /** Slip 12: the exclusive strip is loaded by both marketing callbacks and must not repeat. */
    @Test
    public void exclusiveStripIsNotRepeated() {
        // Six marketing entries, m1 to m6, are answered before openMall so both callbacks see
        // them. The strip must still hold four rows, so the second load does not add to the first.
        StringBuilder six = new StringBuilder("{\"code\":0,\"msg\":\"\",\"data\":[");
        for (int i = 1; i <= 6; i++) {
            six.append(i > 1 ? "," : "").append("{\"id\":\"m").append(i).append("\",\"title\":\"专区").append(i)
                    .append("\",\"link\":\"\",\"image\":\"{{base}}/img/goods.png\"}");
        }
        ApiServer.get().answer("GET", "marketing/list", six.append("]}").toString());
        MainActivity activity = openMall();
        Await.settle();
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerviweExclusive)).getAdapter().getItemCount());
    }

    @Test
    public void tickersWithOneMessageOrNoneHideTheirRows() {
        // With one order message and an empty withdraw list, both ticker rows stay hidden.
        ApiServer.get().answer("GET", "mall/index/msg", "{\"code\":0,\"msg\":\"\",\"data\":{\"orderMsgList2\":[{\"msg\":\"小鱼 刚刚下单了木质积木\"}],\"withdrawMsgList\":[]}}");
        MainActivity activity = openMall();
        assertFalse(activity.findViewById(R.id.ordermsg).isShown());
        assertFalse(activity.findViewById(R.id.withdraw).isShown());
    }

    /** A refresh that brings fewer order messages than the ticker has shown starts them over. */
    @Test
    public void tickerStartsOverWhenARefreshBringsFewerMessages() {
        ApiServer.get().answer("GET", "mall/index/msg", "{\"code\":0,\"msg\":\"\",\"data\":{\"orderMsgList2\":["
                + "{\"msg\":\"小鱼 刚刚下单了木质积木\"},{\"msg\":\"星星 刚刚下单了儿童雨衣\"},{\"msg\":\"月月 刚刚下单了拼图地图\"}],\"withdrawMsgList\":[]}}");
        MainActivity activity = openMall();
        // Advances 100 ms plus two 4000 ms steps. From the first message that is two advances,
        // index 0 to 2, so the third message shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100 + 2 * 4000));
        assertEquals("月月 刚刚下单了拼图地图", ((TextView) activity.findViewById(R.id.ordermsg)).getText().toString());

        ApiServer.get().answer("GET", "mall/index/msg", "{\"code\":0,\"msg\":\"\",\"data\":{\"orderMsgList2\":["
                + "{\"msg\":\"小鱼 刚刚下单了木质积木\"},{\"msg\":\"星星 刚刚下单了儿童雨衣\"}],\"withdrawMsgList\":[]}}");
        ((HomeNewFragment) activity.getSupportFragmentManager().findFragmentByTag("tab1")).homeOneFragment.onRefresh(null);
        // The message endpoint must have been requested twice, once at load and once by the
        // refresh, before the new list is in use.
        Await.until(() -> ApiServer.get().requests().stream().filter(r -> r.path.equals("/app/mall/index/msg")).count() == 2);
        Await.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The ticker was at index 2, past the end of the two-message list, so it starts over and
        // shows the first message after 100 ms.
        assertEquals("小鱼 刚刚下单了木质积木", ((TextView) activity.findViewById(R.id.ordermsg)).getText().toString());
    }

    @Test
    public void noNetworkShowsRetry() {
        // A body that is not JSON makes the banner load fail, which shows the no-network block
        // with its retry text exactly once.
        ApiServer.get().answer("GET", "banner/list", "not json");
        MainActivity activity = openMall();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutNoHttp).getVisibility());
        assertEquals(1, shown(activity.getWindow().getDecorView(), "网络不给力，点击重试"));
        ApiServer.get().answer("GET", "banner/list", "{\"code\":0,\"msg\":\"\",\"bannerList\":[]}");
        // The retry tap requests again, this time getting a valid empty banner list. The scroll
        // view turning visible marks the page as loaded.
        Await.tap(activity.findViewById(R.id.layoutAgain));
        Await.until(() -> activity.findViewById(R.id.nestedScrollView).getVisibility() == View.VISIBLE);
    }
}
