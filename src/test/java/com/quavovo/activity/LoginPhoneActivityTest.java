/*
 * Drives the phone login screen under Robolectric against the ApiServer test backend. open()
 * builds a fresh LoginPhoneActivity for every test, and type() fills the phone and code fields.
 * Each test then taps views through Await and checks what followed: the requests the backend
 * recorded, the session stored in AppContent, toasts, and the next started activity. The tests
 * cover a full login, when the buttons are enabled, the agreement check box, a refused login and
 * the privacy link.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;
import io.rong.imlib.RongIMClient;

@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {
    private ApiServer api;
    private LoginPhoneActivity activity;

    @Before
    public void open() {
        // This runs before every test, so each test gets a newly built activity; setup() takes it
        // through create, start and resume.
        api = ApiServer.get();
        activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
    }

    /**
     * The enabled-state checks that follow a call to this assume the screen reacts to the text
     * change itself, not to a tap.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        type(R.id.editPhone, "13800138000");
        Await.tap(activity.findViewById(R.id.tvVerificationCode));
        // The code request is sent asynchronously, so the test waits until the backend has
        // recorded it before reading its parameters.
        Await.until(() -> api.last("GET", "/app/user/smsCode") != null);
        ApiServer.Request sms = api.last("GET", "/app/user/smsCode");
        assertEquals("13800138000", sms.param("phone"));
        assertEquals("1", sms.param("type"));
        // Once the request is sent, the code button's label becomes the countdown's starting
        // value.
        assertEquals("60s", ((TextView) activity.findViewById(R.id.tvVerificationCode)).getText().toString());

        type(R.id.editVerificationCode, "246810");
        Await.tap(activity.findViewById(R.id.layoutLogin));
        // A successful login finishes the activity, so waiting on isFinishing makes sure the
        // session below has been saved.
        Await.until(activity::isFinishing);

        ApiServer.Request login = api.last("GET", "/app/user/login");
        assertEquals("13800138000", login.param("phone"));
        assertEquals("246810", login.param("smCode"));
        // The token, user id and user name come from the backend's login reply for this phone.
        assertEquals("tk-13800138000", AppContent.getToken());
        assertEquals("13800138000", AppContent.getPhone());
        assertEquals("u1001", AppContent.getRongyunUserId());
        assertEquals("小鱼", AppContent.getRongyunUserName());
        assertNotNull(RongIMClient.getInstance().getCurrentUserId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyPhoneKeepsCodeAndLoginDisabledAndUncheckedAgreementBlocksLogin() {
        type(R.id.editVerificationCode, "246810");
        // With only the code typed and the phone empty, both the code button and the login area
        // stay disabled.
        assertFalse(activity.findViewById(R.id.tvVerificationCode).isEnabled());
        assertFalse(activity.findViewById(R.id.layoutLogin).isEnabled());

        type(R.id.editPhone, "13800138000");
        assertTrue(activity.findViewById(R.id.layoutLogin).isEnabled());
        // A single tap is enough to block login, so the agreement starts out ticked and this tap
        // unticks it.
        Await.tap(activity.findViewById(R.id.imgAgreement));
        Await.tap(activity.findViewById(R.id.layoutLogin));
        // settle lets work started by the taps run, so the null check below does not pass just
        // because the request has not been sent yet.
        Await.settle();

        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("GET", "/app/user/login"));
    }

    @Test
    public void refusedLoginShowsServerMessageAndSavesNothing() {
        // A reply with a nonzero code and a message makes the app treat the login as refused and
        // toast that message.
        api.answer("GET", "user/login", "{\"code\":1,\"msg\":\"验证码错误\"}");
        type(R.id.editPhone, "13800138000");
        type(R.id.editVerificationCode, "000000");
        Await.tap(activity.findViewById(R.id.layoutLogin));
        Await.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // A refused login stores no session and keeps the screen open.
        assertFalse(AppContent.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenWebView() {
        Await.tap(activity.findViewById(R.id.tvPrivacy));

        // Only the ending of the url is checked, so the address in front of it does not affect
        // this test.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私协议", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("privacy/protocol"));
    }
}
