/*
 * Robolectric tests of the home tab of MainActivity. Each test starts the activity through a
 * launcher intent and waits for the category pager's room list or the banner to fill from the
 * ApiServer backend. It then taps rows, slides and icons and checks the intent each tap starts
 * through the activity's shadow. Login state lives in the shared AppContent fields, so logIn must
 * run before launch for a test to act signed in; tests that skip it exercise the logged-out gates.
 * Lists and pagers only have child views after a layout pass, so the screen is measured and laid
 * out by hand at 1080x1920. The backend's recorded requests show which queries the tabs sent.
 */
package com.quavovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.LiveActivity;
import com.quavovo.activity.LoginPhoneActivity;
import com.quavovo.activity.MainActivity;
import com.quavovo.common.AppContent;
import com.quavovo.rongyun.LinkRong;
import com.quavovo.sku.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    /** Logged in as user u1001 "小鱼" with Rong connected, as LoginPhoneActivity leaves it. */
    private static void logIn() {
        // The avatar URL is built from the backend's base, so the portrait points at the same
        // server the tests answer from.
        String avatar = ApiServer.get().base() + "/img/avatar.png";
        AppContent.setToken("tk-13800138000");
        AppContent.setRongyunUserId("u1001");
        AppContent.setRongyunUserName("小鱼");
        AppContent.setRongyunUserPortrait(avatar);
        // Connects Rong with the same id, avatar and name stored in AppContent above, so the
        // session and the stored fields agree.
        new LinkRong().connect("u1001", avatar, "小鱼");
    }

    /** The app as the launcher starts it, on the home tab. */
    private static MainActivity launch() {
        // An ACTION_MAIN/CATEGORY_LAUNCHER intent mirrors a cold start from the launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup() drives the activity through create, start, resume and visible before get()
        // returns it.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** The screen laid out, so lists and the banner have their rows and pages. */
    private static void layOut(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact 1080x1920 specs give the pager and lists real sizes, so they bind children;
        // without a layout pass a RecyclerView reports zero children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The category page on screen. */
    private static View page(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewpagehomepage);
        // The page is reached by asking the adapter for the item at the pager's current position
        // and taking its view.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView();
    }

    /** The rooms of the category page on screen, once they have come. */
    private static RecyclerView rooms(MainActivity activity) {
        // Each check lays the screen out again, because rows only become children after a layout
        // once the data has arrived.
        Await.until(() -> {
            ViewPager pager = activity.findViewById(R.id.viewpagehomepage);
            if (pager.getAdapter() == null) {
                // While the pager has no adapter, page() would fail on the null adapter, so the
                // check reports not ready instead.
                return false;
            }
            layOut(activity);
            return ((RecyclerView) page(activity).findViewById(R.id.recyclerview_homepage)).getChildCount() > 0;
        });
        // Looked up again after the wait, so the caller gets the list of whichever page is current
        // at that moment.
        return page(activity).findViewById(R.id.recyclerview_homepage);
    }

    /** Whether the room list was asked for with this query. */
    private static boolean asked(String query) {
        for (ApiServer.Request request : ApiServer.get().requests()) {
            // Path and query must match exactly, so parameter order matters:
            // "page=1&categoryId=1&pageSize=10" would not count as the first home request.
            if (request.path.equals("/app/room/index/list") && query.equals(request.query)) {
                return true;
            }
        }
        return false;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The banner turned to this slide, as a finger swipes it, and that slide on screen. */
    private static View slide(MainActivity activity, int position) {
        // The banner's first child is taken as the ViewPager holding the slides.
        ViewPager slides = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_homepage)).getChildAt(0);
        // Waits until the adapter holds more than position slides; for example, position 1 needs a
        // count of at least 2.
        Await.until(() -> slides.getAdapter() != null && slides.getAdapter().getCount() > position);
        // Jumping without smooth scrolling makes the scroll offset final before the layout below.
        slides.setCurrentItem(position, false);
        layOut(activity);
        for (int i = 0; i < slides.getChildCount(); i++) {
            // The slide on screen is the child whose left edge equals the pager's scroll offset;
            // with 1080-wide pages, slide 1 sits at left 1080 when scrollX is 1080.
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) {
                return slides.getChildAt(i);
            }
        }
        // No child at that offset means the slide was never laid out, and the test fails here
        // instead of tapping the wrong view.
        throw new AssertionError("no slide " + position);
    }

    @Test
    public void browseTheHomeFeedAndOpenALiveRoom() {
        // Signed in first, so a room tap opens the live room rather than the login screen.
        logIn();
        MainActivity activity = launch();
        RecyclerView rooms = rooms(activity);

        // Category 1, page 1, ten per page is the first request the home tab sends.
        assertTrue(asked("categoryId=1&page=1&pageSize=10"));
        View first = rooms.getChildAt(0);
        assertEquals("周末积木特卖", text(first, R.id.tvTitle));
        assertEquals("小鱼主播", text(first, R.id.tvAanchorName));
        assertEquals("36人观看", text(first, R.id.tvwatchnum));
        // The first room carries the live badge and the second the playback badge, so both row
        // states are covered.
        assertEquals(View.VISIBLE, first.findViewById(R.id.layoutliveing).getVisibility());
        assertEquals(View.VISIBLE, rooms.getChildAt(1).findViewById(R.id.layoutplayback).getVisibility());

        Await.tap(first);
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read
        // exactly once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("8801", started.getStringExtra("roomId"));
        assertEquals("1001", started.getStringExtra("anchorId"));

        // Starting the live screen from the captured intent checks that the extras reach it: the
        // anchor name and the room id appear once its data loads.
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
        Await.until(() -> "小鱼主播".equals(((TextView) live.findViewById(R.id.tvroomnickName)).getText().toString()));
        assertEquals("8801", ((TextView) live.findViewById(R.id.tvroomCode)).getText().toString());
    }

    @Test
    public void loggedOutTheFollowedTabIsEmptyAndRoomsAndMessagesAskForLogin() {
        MainActivity activity = launch();
        RecyclerView rooms = rooms(activity);

        // Without a token, both a room tap and the message icon route to the login screen.
        Await.tap(rooms.getChildAt(0));
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Await.tap(activity.findViewById(R.id.imgmessage));
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager) activity.findViewById(R.id.viewpagehomepage)).setCurrentItem(1);
        // After switching to the second tab, the layout pass makes its page current on screen; for
        // a logged-out user that page is empty and shows the no-data layout.
        layOut(activity);
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.layoutNodata).getVisibility());
        assertEquals("暂无数据", text(page(activity), R.id.tvNodata));
        // The second tab asks for category 3, and category 2 is never requested.
        assertTrue(asked("categoryId=3&page=1&pageSize=10"));
        assertFalse(asked("categoryId=2&page=1&pageSize=10"));
    }

    @Test
    public void bannersOpenTheLiveRoomWithItsCoverAndTheGoods() {
        MainActivity activity = launch();

        // Slide 0 is a live banner: it opens LiveActivity with the room, the anchor and a cover
        // image taken from the backend.
        Await.tap(slide(activity, 0));
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("8801", live.getStringExtra("roomId"));
        assertEquals("1001", live.getStringExtra("anchorId"));
        assertEquals(ApiServer.get().base() + "/img/goods.png", live.getStringExtra("coverImage"));

        // Slide 1 is a goods banner; it opens GoodsDetailsActivity with the goods id and source,
        // both as string extras.
        Await.tap(slide(activity, 1));
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g01", goods.getStringExtra("goodsId"));
        assertEquals("2", goods.getStringExtra("goodsSource"));
    }

    @Test
    public void aServerRefusalShowsItsMessage() {
        // The room list answers with code 500, and its msg is expected back as a toast.
        ApiServer.get().answer("GET", "room/index/list", "{\"code\": 500, \"msg\": \"直播列表维护中\"}");
        launch();
        Await.until(() -> "直播列表维护中".equals(ShadowToast.getTextOfLatestToast()));
    }
}
