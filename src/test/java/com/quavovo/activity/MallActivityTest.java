/*
 * Walks from an empty cart in MainActivity to the category screen MallActivity, then into a
 * second-level goods list and on to goods details. Each screen is checked against the requests
 * ApiServer recorded. Robolectric only records the intent an activity starts, so each next screen
 * is built from the intent the previous one started. list lays out the whole window at a fixed
 * size before every read, so RecyclerView child counts match the rows on screen. asked searches
 * every recorded request, not only the latest one.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.sku.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MallActivityTest {

    /** A list of the screen as laid out. */
    private static RecyclerView list(Activity activity, int id) {
        // The decor view is laid out rather than the list alone, so lists inside nested layouts
        // get their size. Doing this on every call picks up rows bound since the last read.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity.findViewById(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Whether this path was asked for with this query. */
    private static boolean asked(String path, String query) {
        for (ApiServer.Request request : ApiServer.get().requests()) {
            // If a request has no query, query.equals simply returns false rather than throwing.
            if (request.path.equals(path) && query.equals(request.query)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fromAnEmptyCartBrowseCategoriesAndOpenAGoods() {
        // A stored token and an empty cart page reply make the cart tab show layout_nodata, whose
        // go-shopping view starts MallActivity.
        AppContent.setToken("tk-13800138000");
        ApiServer.get().answer("GET", "cart/page", "{\"code\": 0, \"msg\": \"\", \"page\": {\"totalCount\": 0, \"data\": []}}");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Await.tap(main.findViewById(R.id.layout_cart));
        Await.until(() -> main.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);
        Await.tap(main.findViewById(R.id.layout_goshopping));
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The mall first asks for the top categories with parentId=0, then asks for the children
        // of the first one, c1. Both lists show three rows.
        Await.until(() -> list(mall, R.id.recyclerview_mallTypeNew).getChildCount() == 3
                && list(mall, R.id.recyclerview_mallDetailedNew).getChildCount() == 3);
        assertEquals("商品分类", ((TextView) mall.findViewById(R.id.titleName)).getText().toString());
        assertEquals("parentId=0", ApiServer.get().requests().stream()
                .filter(r -> r.path.equals("/app/goods/category/list")).findFirst().get().query);
        assertEquals("parentId=c1", ApiServer.get().last("GET", "/app/goods/category/list").query);
        assertEquals(View.VISIBLE, list(mall, R.id.recyclerview_mallTypeNew).getChildAt(0).findViewById(R.id.layout_mallSign).getVisibility());

        // The reply is replaced before the tap, so the next child request returns a single
        // category and the right list drops to one row.
        ApiServer.get().answer("GET", "goods/category/list", "{\"code\": 0, \"msg\": \"\", \"categoryList\": ["
                + "{\"id\": \"c21\", \"categoryName\": \"雨衣\", \"image\": \"{{base}}/img/goods.png\"}]}");
        Await.tap(list(mall, R.id.recyclerview_mallTypeNew).getChildAt(1));
        Await.until(() -> list(mall, R.id.recyclerview_mallDetailedNew).getChildCount() == 1);
        assertEquals("parentId=c2", ApiServer.get().last("GET", "/app/goods/category/list").query);
        // The marker layout_mallSign moves from the first category to the tapped one.
        assertEquals(View.GONE, list(mall, R.id.recyclerview_mallTypeNew).getChildAt(0).findViewById(R.id.layout_mallSign).getVisibility());
        assertEquals(View.VISIBLE, list(mall, R.id.recyclerview_mallTypeNew).getChildAt(1).findViewById(R.id.layout_mallSign).getVisibility());
        View rainwear = list(mall, R.id.recyclerview_mallDetailedNew).getChildAt(0);
        assertEquals("雨衣", text(rainwear, R.id.tvMallDetailedName));

        Await.tap(rainwear);
        Intent second = shadowOf(mall).getNextStartedActivity();
        // Tapping a child category passes its id to the goods list as categoryId.
        assertEquals("c21", second.getStringExtra("categoryId"));
        ShoppingMallSecondActivity goods = Robolectric.buildActivity(ShoppingMallSecondActivity.class, second).setup().get();
        Await.until(() -> list(goods, R.id.recyclerviewShoppingDefault).getChildCount() == 2);
        assertEquals("雨衣", ((TextView) goods.findViewById(R.id.titleName)).getText().toString());
        // The goods list asks for page 1 of that category with order 0.
        assertTrue(asked("/app/goods/category/two/page", "categoryId=c21&page=1&order=0"));
        View row = list(goods, R.id.recyclerviewShoppingDefault).getChildAt(0);
        assertEquals("木质积木100粒", text(row, R.id.tvshoppingName));
        assertEquals("128.00", text(row, R.id.tvPresentPrice));
        assertEquals("会员价¥115.20", text(row, R.id.tvVipPrice));
        assertEquals("销量 326", text(row, R.id.tvSalesVolume));
        // In the second row, layoutFX is hidden.
        assertEquals(View.GONE, list(goods, R.id.recyclerviewShoppingDefault).getChildAt(1).findViewById(R.id.layoutFX).getVisibility());

        Await.tap(row);
        Intent details = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Opening a goods passes goodsId and goodsSource as strings, and this screen sends
        // goodsSource "2".
        assertEquals("g01", details.getStringExtra("goodsId"));
        assertEquals("2", details.getStringExtra("goodsSource"));
    }
}
