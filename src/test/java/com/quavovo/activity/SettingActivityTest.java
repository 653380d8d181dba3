/*
 * Tests the settings screen as reached from the my tab of MainActivity. open() launches the app,
 * switches tabs, waits for the phone number to show, then builds SettingActivity from the intent
 * the settings icon starts. tap() clicks a view and returns the intent it started, and prefs()
 * reads the app's quavovo.xml preferences so tests can check what was stored. The tests cover the
 * shown phone and version, logout, a test-server address that a restarted application picks up,
 * cache clearing, and the rows that open web pages and other screens.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovo.Await;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.nethttp.UrlManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Opens settings the way a user does: the 我的 tab, then its settings icon. */
    private static SettingActivity open() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Await.tap(main.findViewById(R.id.layout_my));
        // Waiting for the phone on the tab means the user data has loaded before the settings
        // screen is opened.
        Await.until(() -> "13800138000".equals(((TextView) main.findViewById(R.id.tvphone)).getText().toString()));
        Await.tap(main.findViewById(R.id.img_setting));
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the next started activity's intent, or null when the tap started none.
     */
    private static Intent tap(SettingActivity activity, int id) {
        Await.tap(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("quavovo.xml", Context.MODE_PRIVATE);
    }

    @Test
    public void showsMyPhoneAndTheAppVersion() {
        SettingActivity activity = open();
        assertEquals("设置", text(activity, R.id.titleName));
        assertEquals("13800138000", text(activity, R.id.tvPhone));
        assertEquals("V1.6.2", text(activity, R.id.tv_currentVersion));
    }

    @Test
    public void logOutClearsTheUser() {
        AppContent.setToken("tk-13800138000");
        AppContent.setPhone("13800138000");
        SettingActivity activity = open();

        // Logout must clear the login state, the stored phone and the TOKEN preference, open the
        // phone login screen and finish settings.
        Intent login = tap(activity, R.id.layout_outlogin);

        assertFalse(AppContent.isLogin());
        assertEquals("", AppContent.getPhone());
        assertFalse(prefs().contains("TOKEN"));
        assertEquals(LoginPhoneActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void testServerIsStoredAndARestartedAppUsesIt() throws Exception {
        SettingActivity activity = open();
        ((EditText) activity.findViewById(R.id.editTestUrl)).setText("http://192.168.1.20:9000/app/");
        Await.tap(activity.findViewById(R.id.btnTestUrl));

        assertEquals("设置成功,请关闭app重新打开", ShadowToast.getTextOfLatestToast());
        // The address is stored under testurl in the same preferences file.
        assertEquals("http://192.168.1.20:9000/app/", prefs().getString("testurl", null));
        // A fresh MyApplication stands in for a restart; attachBaseContext is protected in
        // ContextWrapper, so reflection attaches the base context before onCreate, after which
        // UrlManager.URl must equal the stored address.
        MyApplication restarted = new MyApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(restarted, RuntimeEnvironment.getApplication().getBaseContext());
        restarted.onCreate();
        assertEquals("http://192.168.1.20:9000/app/", UrlManager.URl);
    }

    @Test
    public void anEmptyTestServerClearsTheSetting() {
        SettingActivity activity = open();
        // Saving with an empty box stores an empty string rather than removing the key, and shows
        // no toast.
        Await.tap(activity.findViewById(R.id.btnTestUrl));
        assertEquals("", prefs().getString("testurl", null));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearsTheCache() throws Exception {
        // A 1 MiB file in the image disk-cache directory gives the cache size a known value.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024 * 1024]);
        }
        SettingActivity activity = open();
        // 1024 * 1024 = 1048576 bytes show as 1 followed by two decimals and M; the pattern
        // accepts any two decimals rather than one exact figure.
        assertTrue(text(activity, R.id.tv_cache).matches("1\\.\\d\\dM"));

        Await.tap(activity.findViewById(R.id.latout_ClearCache));

        // Clearing deletes the file and resets the label to 0.00M.
        assertFalse(cached.exists());
        assertEquals("0.00M", text(activity, R.id.tv_cache));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensAboutTheAgreementsMyAddressesRealNameAndProfile() {
        SettingActivity activity = open();
        String[][] pages = {
                {"关于我们", "https://www.toyshop.example/h5/#/app/aboutUs"},
                {"用户协议", "https://www.toyshop.example/h5/#/user/protocol"},
                {"隐私协议", "https://www.toyshop.example/h5/#/privacy/protocol"},
        };
        int[] rows = {R.id.layout_about, R.id.layoutagreement, R.id.layout_Privacy};
        // Each of the three rows must open WebViewActivity with the title and URL at the same
        // index in pages.
        for (int i = 0; i < rows.length; i++) {
            Intent web = tap(activity, rows[i]);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i][0], web.getStringExtra("title"));
            assertEquals(pages[i][1], web.getStringExtra("url"));
        }
        Intent addresses = tap(activity, R.id.layoutMyAddress);
        assertEquals(MyAddressActivity.class.getName(), addresses.getComponent().getClassName());
        // The address list is opened with activitytype 0.
        assertEquals("0", addresses.getStringExtra("activitytype"));
        assertEquals(MyRealNameAuthenticationActivity.class.getName(), tap(activity, R.id.layoutVerified).getComponent().getClassName());
        // The edit row opens the profile screen, PersionActivity.
        assertEquals(PersionActivity.class.getName(), tap(activity, R.id.laoyoutEdit).getComponent().getClassName());
    }
}
