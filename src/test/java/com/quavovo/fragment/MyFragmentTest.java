/*
 * Robolectric tests of the profile tab (MyFragment). myTab launches MainActivity, taps layout_my,
 * waits for the profile's nickname to show and stores the activity in main for text() and tap().
 * Each entry tap is checked through the intent it starts, popped from the activity's shadow. Some
 * started screens are then built from that intent to check what they load from the backend. The
 * test-server field writes a URL into the quavovo.xml preferences, and restartApp reruns
 * MyApplication's start-up against the same base context, showing that the stored URL becomes
 * UrlManager.URl.
 */
package com.quavovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavovo.Await;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.activity.BecomeAnchorActivity;
import com.quavovo.activity.CustomerServiceAfterActivity;
import com.quavovo.activity.LoginPhoneActivity;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MessageActivity;
import com.quavovo.activity.MyAddressActivity;
import com.quavovo.activity.MyOrderActivity;
import com.quavovo.activity.MyRealNameAuthenticationActivity;
import com.quavovo.activity.MyfollowActivity;
import com.quavovo.activity.SettingActivity;
import com.quavovo.activity.ShowImageViewActivity;
import com.quavovo.common.AppContent;
import com.quavovo.nethttp.UrlManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * The shared backend whose recorded requests and stubbed answers the tests read and set.
     */
    private final ApiServer api = ApiServer.get();
    /**
     * Set by myTab, or directly in a test; text() and tap() both read it, so it must be set before
     * they are used.
     */
    private MainActivity main;

    /** Starts the app as the launcher does, taps the 我的 tab and waits for the profile. */
    private MainActivity myTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Await.tap(main.findViewById(R.id.layout_my));
        // The nickname appearing is the sign that the profile request has answered and been bound.
        Await.until(() -> "小鱼".equals(text(R.id.tvnickName)));
        return main;
    }

    private String text(int id) {
        TextView view = main.findViewById(id);
        // Returns null instead of throwing when the id is not in the current layout.
        return view == null ? null : view.getText().toString();
    }

    /** Taps a view of the tab and returns the screen it starts. */
    private Intent tap(int id) {
        Await.tap(main.findViewById(id));
        // Pops the next started intent, so each call sees only the intent of its own tap.
        return shadowOf(main).getNextStartedActivity();
    }

    private static SharedPreferences prefs() {
        // The same file name and mode that the test-server setting is read back from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("quavovo.xml", Context.MODE_PRIVATE);
    }

    /** Runs the app's start-up again, as when the user closes and reopens the app. */
    static void restartApp() throws Exception {
        // A fresh application object is attached by reflection to the running app's base context,
        // because attachBaseContext is protected on ContextWrapper; onCreate then runs start-up
        // over the same preferences.
        MyApplication restarted = new MyApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(restarted, RuntimeEnvironment.getApplication().getBaseContext());
        restarted.onCreate();
    }

    @Test
    public void tabShowsMyProfile() {
        myTab();
        assertNotNull(api.last("GET", "/app/user/my"));
        assertEquals("13800138000", text(R.id.tvphone));
        // img_my being selected marks the 我的 tab as the current tab.
        assertTrue(main.findViewById(R.id.img_my).isSelected());
        // not an anchor yet (userStatus 0): the become-anchor entry shows
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutBecomeAnchor).getVisibility());

        // another tab hides it; coming back asks for the profile again
        Await.tap(main.findViewById(R.id.layout_mall));
        // Switching to the mall tab hides the fragment rather than removing it, so it is still
        // found in the fragment manager.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get().isHidden());
        Await.tap(main.findViewById(R.id.layout_my));
        // Showing the tab again fetches the profile a second time, making two /app/user/my
        // requests in all.
        Await.until(() -> api.requests().stream().filter(r -> r.path.equals("/app/user/my")).count() == 2);
    }

    @Test
    public void anAnchorSeesNoBecomeAnchorEntry() {
        // userStatus 1 in this reply is what hides both the become-anchor entry and its divider.
        api.answer("GET", "user/my", "{\"code\":0,\"msg\":\"\",\"data\":{\"nickName\":\"小鱼\",\"phone\":\"13800138000\",\"userStatus\":1}}");
        myTab();
        assertEquals(View.GONE, main.findViewById(R.id.layoutBecomeAnchor).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.viewbecome).getVisibility());
    }

    @Test
    public void orderShortcutsOpenMyOrdersOnTheirTab() {
        myTab();
        // Array order is the status index: view-all is 0, then 1 to 4 for the four order stages;
        // the loop checks that each tap passes its own index as the status extra.
        int[] shortcuts = {R.id.layoutmylookall, R.id.layout_PendingPayment, R.id.layout_ToBeShipped,
                R.id.layout_GoodsToBeReceived, R.id.layout_Completed};
        for (int status = 0; status < shortcuts.length; status++) {
            Intent intent = tap(shortcuts[status]);
            assertEquals(MyOrderActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(status, intent.getIntExtra("status", -1));
        }
        // 待收货 opens the orders on their third tab
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, tap(R.id.layout_GoodsToBeReceived)).setup().get();
        // Status 3 opens the order pager on page 3, and that page requests orders with status 3.
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.viewpage)).getCurrentItem());
        Await.until(() -> api.requests().stream().anyMatch(r -> r.path.equals("/app/my/order") && "3".equals(r.param("status"))));
    }

    @Test
    public void myAddressesOpenToManage() {
        myTab();
        Intent intent = tap(R.id.layout_myaddress);
        // activitytype arrives as the string "0", not as an int extra.
        assertEquals("0", intent.getStringExtra("activitytype"));
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.recyclerview_address);
        // Waits until the address list holds two rows from the backend.
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void afterSalesSettingsAndTheOtherEntriesOpenTheirScreens() {
        myTab();
        assertEquals(CustomerServiceAfterActivity.class.getName(), tap(R.id.layout_refund).getComponent().getClassName());
        assertEquals(MyRealNameAuthenticationActivity.class.getName(), tap(R.id.layout_RealName).getComponent().getClassName());
        assertEquals(MyfollowActivity.class.getName(), tap(R.id.layoutfollow).getComponent().getClassName());

        Intent setting = tap(R.id.img_setting);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // Both settings and become-anchor receive the phone number shown in the profile.
        assertEquals("13800138000", setting.getStringExtra("phone"));

        Intent anchor = tap(R.id.layoutBecomeAnchor);
        assertEquals(BecomeAnchorActivity.class.getName(), anchor.getComponent().getClassName());
        assertEquals("13800138000", anchor.getStringExtra("phone"));

        Intent avatar = tap(R.id.img_myhead);
        assertEquals(ShowImageViewActivity.class.getName(), avatar.getComponent().getClassName());
        // The avatar opens the image viewer with the avatar URL first in urls and index 0.
        assertEquals(api.base() + "/img/avatar.png", avatar.getStringArrayListExtra("urls").get(0));
        assertEquals(0, avatar.getIntExtra("index", -1));
    }

    @Test
    public void messagesNeedALogin() {
        myTab();
        // Without a token the message icon leads to login; once a token is set, the same icon
        // opens the message centre.
        assertEquals(LoginPhoneActivity.class.getName(), tap(R.id.img_question).getComponent().getClassName());

        AppContent.setToken("tk-13800138000");
        Intent messages = tap(R.id.img_question);
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, messages).setup().get();
        assertEquals("消息中心", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpagemessage)).getAdapter().getCount());
    }

    @Test
    public void testServerIsStoredAndARestartedAppUsesIt() throws Exception {
        myTab();
        ((EditText) main.findViewById(R.id.editTestUrl)).setText(" http://10.0.2.2:8080/app/ ");
        // Surrounding spaces are trimmed before the value is stored, and a toast asks the user to
        // reopen the app.
        Await.tap(main.findViewById(R.id.btnTestUrl));

        assertEquals("设置成功,请关闭app重新打开", ShadowToast.getTextOfLatestToast());
        assertEquals("http://10.0.2.2:8080/app/", prefs().getString("testurl", null));
        // UrlManager.URl only holds the stored URL once start-up has run again.
        restartApp();
        assertEquals("http://10.0.2.2:8080/app/", UrlManager.URl);
    }

    @Test
    public void anEmptiedTestServerFieldClearsTheSetting() {
        myTab();
        ((EditText) main.findViewById(R.id.editTestUrl)).setText("  ");
        Await.tap(main.findViewById(R.id.btnTestUrl));

        // Whitespace-only input trims to an empty string that is still stored under testurl, and
        // no toast is shown.
        assertEquals("", prefs().getString("testurl", null));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheServersRefusal() {
        // A 401 reply makes the tab toast its msg and leave the nickname empty.
        api.answer("GET", "user/my", "{\"code\":401,\"msg\":\"登录已过期\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Built inline rather than through myTab, whose wait for the nickname would never be met
        // here.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Await.tap(main.findViewById(R.id.layout_my));
        Await.until(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(R.id.tvnickName));
    }
}
