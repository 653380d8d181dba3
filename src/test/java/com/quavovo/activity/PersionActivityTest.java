/*
 * Drives the profile screen end to end under Robolectric against the ApiServer stub. open()
 * launches PersionActivity with an invite-link extra and blocks until the nickname loaded from the
 * server is shown, so each test starts from a loaded screen. One test edits the nickname through
 * its dialog and checks the PUT body, the success toast and the locally stored chat user name. The
 * other follows the QR-card row and checks that the link and the name reach MyQRCodeActivity.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PersionActivityTest {
    /**
     * The shared ApiServer records requests, so last() lets a test read what the screen actually
     * sent.
     */
    private final ApiServer api = ApiServer.get();

    /** Opens the profile as the "my" tab's avatar does. */
    private PersionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersionActivity.class)
                .putExtra("qrContent", "https://app.example/invite/80012");
        PersionActivity a = Robolectric.buildActivity(PersionActivity.class, intent).setup().get();
        // Waiting for the loaded nickname ensures the profile request has been answered before a
        // test taps anything, so taps never race the load.
        Await.until(() -> "小鱼".equals(((TextView) a.findViewById(R.id.tv_nickName)).getText().toString()));
        return a;
    }

    @Test
    public void changeTheNickname() {
        PersionActivity a = open();
        Await.tap(a.findViewById(R.id.layuot_nickName));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editcontent)).setText("小鱼儿");
        Await.tap(dialog.findViewById(R.id.layoutDetermine));
        Await.until(() -> api.last("PUT", "/app/user") != null);
        // The body is parsed as JSON so the check depends only on the nickName field, not on field
        // order or on other fields.
        assertEquals("小鱼儿", com.google.gson.JsonParser.parseString(api.last("PUT", "/app/user").body).getAsJsonObject().get("nickName").getAsString());
        Await.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new name must also be written back to the local AppContent store, not only sent to
        // the server.
        assertEquals("小鱼儿", AppContent.getRongyunUserName());
    }

    @Test
    public void myQrCardShowsTheNameAndTheCode() {
        PersionActivity a = open();
        Await.tap(a.findViewById(R.id.layoutQRCode));
        Intent card = shadowOf(a).getNextStartedActivity();
        // The invite link given to the profile screen is passed through unchanged to the card
        // screen.
        assertEquals("https://app.example/invite/80012", card.getStringExtra("qrContent"));
        MyQRCodeActivity qr = Robolectric.buildActivity(MyQRCodeActivity.class, card).setup().get();
        assertEquals("小鱼", ((TextView) qr.findViewById(R.id.tvName)).getText().toString());
    }
}
