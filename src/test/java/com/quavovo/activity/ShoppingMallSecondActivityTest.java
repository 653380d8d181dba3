/*
 * Checks how the category goods screen orders its price tab, against the local ApiServer. open()
 * waits for the initial default request for category c1 and then settles. pricePage() lays the
 * window out and returns the view of the pager's second page; priceList and pullUp read from it,
 * and the tab helpers tap children of the tab strip. page() builds a goods reply from a list of
 * names. Each test sets that reply before the tap that should fetch it, then checks the recorded
 * query and the names shown.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShoppingMallSecondActivityTest {

    /** The goods of category c1 as MallActivity opens them. */
    private static ShoppingMallSecondActivity open() {
        Intent intent = new Intent().putExtra("categoryId", "c1").putExtra("title", "玩具");
        ShoppingMallSecondActivity activity = Robolectric.buildActivity(ShoppingMallSecondActivity.class, intent).setup().get();
        // Matches the exact query of the initial load, page 1 with order 1, in any recorded
        // request.
        Await.until(() -> ApiServer.get().requests().stream().anyMatch(r -> "categoryId=c1&page=1&order=1".equals(r.query)));
        // Settling lets the rest of the startup work finish before the test sets its own replies.
        Await.settle();
        return activity;
    }

    /** The price page as laid out on screen. */
    private static View pricePage(ShoppingMallSecondActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ViewPager pager = activity.findViewById(R.id.viewpage_shopping);
        // Index 1 is the price page; its view holds the list and the refresh layout that the
        // helpers read.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
    }

    /** The names of the goods on the price page, one a line. */
    private static String priceList(ShoppingMallSecondActivity activity) {
        RecyclerView list = pricePage(activity).findViewById(R.id.recyclerviewShoppingPrice);
        StringBuilder names = new StringBuilder();
        // Only children that have been laid out are read, which is why pricePage lays the window
        // out first.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.tvshoppingName)).getText()).append('\n');
        }
        return names.toString();
    }

    /** Taps the price tab, as a finger does. */
    private static void tapPriceTab(ShoppingMallSecondActivity activity) {
        // The tab layout's first child is the strip that holds one view per tab; index 1 is the
        // price tab and index 0 is the default order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.xTablayout_shopping)).getChildAt(0);
        Await.tap(strip.getChildAt(1));
    }

    /** Taps the default-order tab. */
    private static void tapDefaultTab(ShoppingMallSecondActivity activity) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.xTablayout_shopping)).getChildAt(0);
        Await.tap(strip.getChildAt(0));
    }

    /** A finger drags the price page's goods up past their end and lets go. */
    private static void pullUp(ShoppingMallSecondActivity activity) {
        View refresh = pricePage(activity).findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // Starting 10 px above the bottom and moving 600 px up in ten steps drags past the end of
        // the list, which asks for the next page.
        float y = refresh.getHeight() - 10f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    private static String page(String... names) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Ids run g0, g1 and so on by position, and every good costs 10.00, so only the names
            // differ; two names give two objects separated by a comma.
            data.append(i == 0 ? "" : ", ").append("{\"id\": \"g").append(i).append("\", \"goodsName\": \"")
                    .append(names[i]).append("\", \"price\": \"10.00\", \"soldNumber\": 1}");
        }
        return "{\"code\": 0, \"msg\": \"\", \"page\": {\"data\": [" + data + "]}}";
    }

    @Test
    public void thePriceTabTogglesTheOrderAndStartsAgainFromTheFirstPage() {
        ShoppingMallSecondActivity activity = open();
        ApiServer.get().answer("GET", "goods/category/two/page", page("拼图地图", "木质积木100粒"));
        tapPriceTab(activity);
        Await.until(() -> priceList(activity).equals("拼图地图\n木质积木100粒\n"));
        // The first choice of the price tab asks for order 1, starting from page 1.
        assertEquals("categoryId=c1&page=1&order=1", ApiServer.get().last("GET", "/app/goods/category/two/page").query);

        ApiServer.get().answer("GET", "goods/category/two/page", page("儿童雨衣"));
        pullUp(activity);
        Await.until(() -> priceList(activity).equals("拼图地图\n木质积木100粒\n儿童雨衣\n"));
        // A pull-up keeps the order, asks for page 2 and appends the result to the list.
        assertEquals("categoryId=c1&page=2&order=1", ApiServer.get().last("GET", "/app/goods/category/two/page").query);

        ApiServer.get().answer("GET", "goods/category/two/page", page("木质积木100粒", "儿童雨衣"));
        tapPriceTab(activity);
        // Tapping the price tab while it is already selected switches to order 2 and starts again
        // at page 1. The three names are then replaced by the two just answered.
        Await.until(() -> "categoryId=c1&page=1&order=2".equals(ApiServer.get().last("GET", "/app/goods/category/two/page").query));
        Await.settle();
        assertEquals("木质积木100粒\n儿童雨衣\n", priceList(activity));

        pullUp(activity);
        // Paging continues in the new order.
        Await.until(() -> "categoryId=c1&page=2&order=2".equals(ApiServer.get().last("GET", "/app/goods/category/two/page").query));
    }

    @Test
    public void thePriceTabAfterAnotherTabStartsAscending() {
        ShoppingMallSecondActivity activity = open();
        // Leaving the price tab for another tab resets its direction, so coming back asks for
        // order 1 again.
        tapDefaultTab(activity);
        ApiServer.get().answer("GET", "goods/category/two/page", page("拼图地图", "木质积木100粒"));
        tapPriceTab(activity);
        Await.until(() -> priceList(activity).equals("拼图地图\n木质积木100粒\n"));
        assertEquals("categoryId=c1&page=1&order=1", ApiServer.get().last("GET", "/app/goods/category/two/page").query);
    }
}
