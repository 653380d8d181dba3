/*
 * Drives the mall home's entry points against the ApiServer. Each test opens the mall, taps one
 * tile or button, and checks which screen it starts. It then builds that screen from the intent
 * and waits for its goods request. Last it checks the request's parameters and the rendered rows,
 * and that tapping a row starts GoodsDetailsActivity with that goods id. fromMall holds the shared
 * launch-and-wait steps and assertOpensGoods the tap-and-check steps; the last test starts its
 * screen from a hand-made intent instead of the mall.
 */
package com.quavovo.activity;

import static com.quavovo.fragment.HomeNewFragmentTest.cell;
import static com.quavovo.fragment.HomeNewFragmentTest.layout;
import static com.quavovo.fragment.HomeNewFragmentTest.openMall;
import static com.quavovo.fragment.HomeNewFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.sku.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

/** The goods lists the mall home's tiles and buttons open: each loads its goods and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MallGoodsListsTest {

    /** Taps a tile on the mall home page and opens the screen it starts, once its list loaded. */
    private static <T extends Activity> T fromMall(Class<T> type, View tile, String route) {
        // Tap first, then read the started intent from the tile's own context; the cast requires
        // that context to be an Activity, and any other context would throw here.
        Await.tap(tile);
        Intent intent = shadowOf((Activity) tile.getContext()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric only records the intent, so the screen is built from it by hand, which gives
        // it exactly the extras the tile set.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Waiting for the request only proves it was sent; settle then lets the response arrive
        // and the adapter fill, and layout gives the rows views so cell can find them.
        Await.until(() -> ApiServer.get().last("GET", route) != null);
        Await.settle();
        layout(screen);
        return screen;
    }

    /**
     * Every list here is expected to start the details screen with the goods id and goodsSource
     * "2"; any other source value fails the check.
     */
    private static void assertOpensGoods(Activity screen, View cell, String goodsId) {
        Await.tap(cell);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(goodsId, intent.getStringExtra("goodsId"));
        assertEquals("2", intent.getStringExtra("goodsSource"));
    }

    @Test
    public void cheapBuyListsSpecialOffers() {
        MainActivity main = openMall();
        CheapBuyActivity screen = fromMall(CheapBuyActivity.class, main.findViewById(R.id.imgCheap), "/app/marketing/goods/page");
        // All four marketing screens share one page path and are told apart by the mid they send:
        // m1 here, then m4, m3 and m5 in the tests below.
        assertEquals("m1", ApiServer.get().last("GET", "/app/marketing/goods/page").param("mid"));
        View row = cell(screen, R.id.recyclerviewbuy, 0);
        assertEquals("木质积木100粒", text(row, R.id.tvGoodsName));
        assertEquals("仅剩5件", text(row, R.id.tvInventoryNumber));
        assertEquals("¥168.00", text(row, R.id.tvOriginalPrice));
        assertOpensGoods(screen, row, "g01");
    }

    @Test
    public void foundGoodsPutsThreeOnTop() {
        MainActivity main = openMall();
        FoundGoodsActivity screen = fromMall(FoundGoodsActivity.class, main.findViewById(R.id.imgFoundGoods), "/app/marketing/goods/page");
        assertEquals("m4", ApiServer.get().last("GET", "/app/marketing/goods/page").param("mid"));
        // Found goods splits one response over two lists: three items in the top strip and the
        // rest, one here, in the main list, so 4 in all.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.recyclerviewGoodsStuff)).getAdapter().getItemCount());
        RecyclerView list = screen.findViewById(R.id.recyclerviewGoodsList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("彩色橡皮泥", text(cell(list, 0), R.id.tvGoodsNameFound));
        // The strip's second cell opens g02 and the main list's only cell opens g05, so the split
        // keeps each item's own id.
        assertOpensGoods(screen, cell(screen, R.id.recyclerviewGoodsStuff, 1), "g02");
        assertOpensGoods(screen, cell(list, 0), "g05");
    }

    @Test
    public void guochaoListsItsGoods() {
        MainActivity main = openMall();
        PlayGuoChaoActivity screen = fromMall(PlayGuoChaoActivity.class, main.findViewById(R.id.imgPlayGuoChao), "/app/marketing/goods/page");
        assertEquals("m3", ApiServer.get().last("GET", "/app/marketing/goods/page").param("mid"));
        View row = cell(screen, R.id.recyclerviewguochao, 2);
        assertEquals("恐龙贴纸", text(row, R.id.tvGoodsName));
        assertOpensGoods(screen, row, "g04");
    }

    @Test
    public void newcomerGoodsListAllOfTheStrip() {
        MainActivity main = openMall();
        // reset clears the recorded requests, so the wait in fromMall can only be met by a request
        // sent after this point.
        ApiServer.get().reset();
        MoreNewPeopleActivity screen = fromMall(MoreNewPeopleActivity.class, main.findViewById(R.id.layoutLookMoreAll), "/app/marketing/goods/page");
        assertEquals("m5", ApiServer.get().last("GET", "/app/marketing/goods/page").param("mid"));
        assertEquals("新人专享", ((android.widget.TextView) screen.findViewById(R.id.titleName)).getText().toString());
        View row = cell(screen, R.id.recycNewPeople, 1);
        assertEquals("拼图地图", text(row, R.id.tvGoodsName));
        assertOpensGoods(screen, row, "g02");
    }

    @Test
    public void hotGoodsButtonListsHotGoods() {
        MainActivity main = openMall();
        // The hot goods entry is the fifth cell (position 4) of the mall type list, not a fixed
        // view, and its screen waits on its own hot page path.
        HomeHotmoneyActivity screen = fromMall(HomeHotmoneyActivity.class, cell(main, R.id.recyclerview_mallTypeNew, 4), "/app/mall/goods/hot/page");
        View row = cell(screen, R.id.recycExplosion, 0);
        assertEquals("遥控小汽车", text(row, R.id.tvGoodsName));
        assertEquals("销量: 49", text(row, R.id.tvSalesVolume));
        assertOpensGoods(screen, row, "g07");
    }

    @Test
    public void seasonHitsOfACategory() {
        // This screen is started from a hand-made intent carrying the category id and title, and
        // the steps after it repeat fromMall's wait, settle and layout by hand.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MoreExplosionActivity.class)
                .putExtra("id", "c1").putExtra("title", "应季爆款");
        MoreExplosionActivity screen = Robolectric.buildActivity(MoreExplosionActivity.class, intent).setup().get();
        Await.until(() -> ApiServer.get().last("GET", "/app/goods/category/one/page") != null);
        Await.settle();
        layout(screen);
        ApiServer.Request request = ApiServer.get().last("GET", "/app/goods/category/one/page");
        // The id extra comes back as the categoryId query parameter of the category page request.
        assertEquals("c1", request.param("categoryId"));
        View row = cell(screen, R.id.recycExplosion, 1);
        assertEquals("磁力片", text(row, R.id.tvGoodsName));
        assertOpensGoods(screen, row, "g06");
    }
}
