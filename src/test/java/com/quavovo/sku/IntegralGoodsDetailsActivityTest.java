/*
 * Checks that when the points-goods detail screen shows a banner video first, tapping the first
 * picture opens the picture viewer at that picture. The test seeds the stub server's answer, then
 * launches the activity with a goods id and waits until the request arrives and work settles. It
 * then lays out the banner so its pager has pages, moves to item 1 and lays out again. Finally it
 * taps the image of the page now in view and reads the intent the activity started.
 */
package com.quavovo.sku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.ShowImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralGoodsDetailsActivityTest {

    /** Slip 9: with a banner video first, the picture viewer opens at the picture tapped. */
    @Test
    public void withABannerVideoTheViewerOpensAtTheTappedPicture() {
        ApiServer api = ApiServer.get();
        // ApiServer keys this answer as "GET points/goods" because it strips the leading /app/
        // before looking it up. It also replaces {{base}} with its own address when serving, so
        // every URL points back at the stub server. The banner holds one video, then two pictures
        // of type 1.
        api.answer("GET", "points/goods", "{\"code\":0,\"msg\":\"\",\"data\":{\"goodsName\":\"儿童保温杯\",\"soldNumber\":\"36\","
                + "\"points\":\"800\",\"price\":\"9.90\",\"bannerVideo\":\"{{base}}/img/goods.mp4\",\"bannerList\":["
                + "{\"bannerUrl\":\"{{base}}/img/goods.png\",\"type\":1},{\"bannerUrl\":\"{{base}}/img/avatar.png\",\"type\":1}],\"imageList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralGoodsDetailsActivity.class).putExtra("goodsId", "p01");
        IntegralGoodsDetailsActivity activity = Robolectric.buildActivity(IntegralGoodsDetailsActivity.class, intent).setup().get();
        // The recorded request path keeps the /app/ prefix, unlike the answer key above.
        Await.until(() -> api.last("GET", "/app/points/goods") != null);
        Await.settle();

        ViewGroup banner = activity.findViewById(R.id.banner);
        // Without an exact measure and layout the pager has no size or positioned pages, so the
        // search for the visible page below would find nothing.
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 480, 480);
        // Takes the pager to be the banner's first child.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // swipe from the video to the first picture and tap it
        pager.setCurrentItem(1, false);
        // Lays out again after the jump without animation, so that the pages' left edges and the
        // pager's scroll match item 1.
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 480, 480);
        View shown = null;
        // ViewPager places pages side by side and scrolls to the current one, so the page whose
        // left edge equals scrollX is the one in view. With 480-wide pages, item 1 sits at 480.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        Await.tap(shown.findViewById(R.id.bannerimg));

        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        // Only the two pictures are passed, in banner order with {{base}} resolved; the video is
        // not included. The expected index is 0 even though the tapped page is pager item 1,
        // because the video shifts pager positions by one but not the viewer's list.
        assertEquals(Arrays.asList(api.base() + "/img/goods.png", api.base() + "/img/avatar.png"), viewer.getStringArrayListExtra("urls"));
        assertEquals(0, viewer.getIntExtra("index", -1));
    }
}
