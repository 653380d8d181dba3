/*
 * Walks the bound-phone change the way a user reaches it: the launcher MainActivity, the 我的 tab,
 * settings, the account-security row and then UpdateBindPhoneActivity. Robolectric records started
 * intents instead of launching them, so each screen is built by hand from the intent the previous
 * one started. The success test sends both codes and numbers, checks the PUT body and the stored
 * phone, and then feeds the change screen's result back to settings. The refusal test makes the
 * server reject the PUT and checks that nothing moves.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateBindPhoneActivityTest {

    /** Settings opened as the 我的 tab opens it, then its account-security row. */
    private SettingActivity settings;

    private UpdateBindPhoneActivity openFromSettings() {
        // Action and category are those of a launcher start, so MainActivity opens as it would
        // from the home screen.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Await.tap(main.findViewById(R.id.layout_my));
        // Waits until the 我的 page shows the profile phone, so the later steps start from the
        // loaded 13800138000 account.
        Await.until(() -> "13800138000".equals(((TextView) main.findViewById(R.id.tvphone)).getText().toString()));
        Await.tap(main.findViewById(R.id.img_setting));
        // getNextStartedActivity pops the intent MainActivity started, and a real SettingActivity
        // is built from it.
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Await.tap(settings.findViewById(R.id.layout_AccountSecurity));
        // The row must start the change screen for a result, because the success test later hands
        // that result back to settings through receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(UpdateBindPhoneActivity.class.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(UpdateBindPhoneActivity.class, request.intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changeTheBoundPhoneFromSettings() {
        UpdateBindPhoneActivity change = openFromSettings();
        ApiServer api = ApiServer.get();
        type(change, R.id.editOldphone, "13800138000");
        Await.tap(change.findViewById(R.id.btnOldgetCode));
        // Only the old number's code is requested here, and the check is that the phone parameter
        // carries the number that was typed.
        Await.until(() -> api.last("GET", "/app/user/smsCode") != null);
        assertEquals("13800138000", api.last("GET", "/app/user/smsCode").param("phone"));
        type(change, R.id.editOldcode, "1111");
        type(change, R.id.editNewPhone, "13900139000");
        type(change, R.id.editNewCode, "2222");
        Await.tap(change.findViewById(R.id.layout_bindNewPhone));
        // The screen finishes only after an accepted change, so this wait is the success signal.
        Await.until(change::isFinishing);

        // The PUT body is parsed as JSON, and each of the four fields must carry exactly what was
        // typed into its box.
        JsonObject body = JsonParser.parseString(api.last("PUT", "/app/user").body).getAsJsonObject();
        assertEquals("13800138000", body.get("oldPhone").getAsString());
        assertEquals("1111", body.get("oldCode").getAsString());
        assertEquals("13900139000", body.get("newPhone").getAsString());
        assertEquals("2222", body.get("newCode").getAsString());
        // The new number is already stored in AppContent by the time the screen finishes.
        assertEquals("13900139000", AppContent.getPhone());
        // Simulates settings receiving the change screen's result code and data, after which
        // settings must show the new number.
        shadowOf(settings).receiveResult(new Intent(settings, UpdateBindPhoneActivity.class),
                shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("13900139000", ((TextView) settings.findViewById(R.id.tvPhone)).getText().toString());
    }

    @Test
    public void aRefusedChangeShowsTheServersMessageAndKeepsTheNumber() {
        UpdateBindPhoneActivity change = openFromSettings();
        // Replaces the PUT answer with code 1 and a message, which the screen is expected to show
        // as a toast.
        ApiServer.get().answer("PUT", "user", "{\"code\": 1, \"msg\": \"验证码错误\"}");
        type(change, R.id.editOldphone, "13800138000");
        type(change, R.id.editOldcode, "1111");
        type(change, R.id.editNewPhone, "13900139000");
        type(change, R.id.editNewCode, "0000");
        Await.tap(change.findViewById(R.id.layout_bindNewPhone));
        Await.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal neither finishes the screen nor returns a result, so settings keeps the old
        // number.
        assertFalse(change.isFinishing());
        assertEquals("13800138000", ((TextView) settings.findViewById(R.id.tvPhone)).getText().toString());
    }
}
