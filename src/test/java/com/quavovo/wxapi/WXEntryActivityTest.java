/*
 * Acts as WeChat sending a "get message" request to this app through the open SDK's MMessageActV2
 * channel. WXEntryActivity is then started with the resulting intent. With a message attached it
 * must start MainActivity; with none it must start nothing, and it must finish in both cases.
 * fromWechat builds the bundle, sends it, checks the intent that the application started and
 * returns the activity built from that intent.
 */
package com.quavovo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.quavovo.activity.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends WeChat's "get message" request, with message or none, through the open SDK's channel to this app. */
    private WXEntryActivity fromWechat(WXMediaMessage message) {
        Bundle bundle = new Bundle();
        // The request writes its own fields first; the message's fields are added on top only when
        // there is a message.
        new GetMessageFromWX.Req().toBundle(bundle);
        if (message != null) {
            bundle.putAll(WXMediaMessage.Builder.toBundle(message));
        }
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addresses the request to this app's own package, so the channel starts this app's entry
        // activity.
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // started directly: Robolectric keeps the first extras of a PendingIntent it hands out again (mode 2)
        args.launchMode = 1;
        // send is given the application, so the started intent is read from the application's
        // shadow rather than from an activity.
        assertTrue(MMessageActV2.send(app, args));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), sent.getComponent().getClassName());
        // The activity is built from the captured intent, so it sees exactly the extras the SDK
        // put in.
        return Robolectric.buildActivity(WXEntryActivity.class, sent).setup().get();
    }

    @Test
    public void aMessageFromWechatOpensTheAppAndAnEmptyOneDoesNothing() {
        // An app-extend message carrying the extra info "goodsId=g01" and no file path.
        WXEntryActivity entry = fromWechat(new WXMediaMessage(new WXAppExtendObject("goodsId=g01", (String) null)));
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());

        // Sends only the request and token, with no media message fields at all.
        entry = fromWechat(null);
        // A null next intent means the activity launched nothing for the empty request.
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertTrue(entry.isFinishing());
    }
}
