/*
 * Logs a user in through AppContent and opens the anchor success screen. It checks that the screen
 * logs the user out at once and shows a dialog that cannot be cancelled. The dialog's positive
 * button must open phone login with activityType 0 and finish the screen.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavovo.Await;
import com.quavovo.common.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BecomeAnchorSuccessActivityTest {

    @Test
    public void anewAnchorIsLoggedOutAndAskedToLogInAgain() {
        // The token and phone are set first, so the checks after setup show that the screen itself
        // cleared them: isLogin is false and the phone is empty.
        AppContent.setToken("tk-13800138000");
        AppContent.setPhone("13800138000");
        // as BecomeAnchorActivity starts it once the entry fee is paid
        BecomeAnchorSuccessActivity activity = Robolectric.buildActivity(BecomeAnchorSuccessActivity.class).setup().get();

        assertFalse(AppContent.isLogin());
        assertEquals("", AppContent.getPhone());
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("恭喜您成为主播！需要您退出重新登录，快使用新的身份去登录吧！",
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        // With cancelable off, the back key cannot dismiss the dialog, so the user has to go
        // through the login step.
        assertFalse(shadowOf(tip).isCancelable());

        Await.tap(tip.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), login.getComponent().getClassName());
        // The extra is compared as the string "0", so an integer extra would not match.
        assertEquals("0", login.getStringExtra("activityType"));
        assertTrue(activity.isFinishing());
    }
}
