/*
 * Stand-in for the ShareSDK WeChat entry activity (cn.sharesdk.wechat.utils.WechatHandlerActivity),
 * which no registry serves: a plain Activity that, as ShareSDK does, reads the request WeChat sends
 * with the WeChat open SDK (IWXAPI.handleIntent), hands a "get message" request to
 * onGetMessageFromWXReq and a "show message" request to onShowMessageFromWXReq, and finishes. The
 * message is the one the request's extras carry, or null when they carry none.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(final Intent intent) {
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
                if (req.getType() == ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX) {
                    onGetMessageFromWXReq(message(intent.getExtras()));
                } else if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
                    onShowMessageFromWXReq(message(intent.getExtras()));
                }
            }

            @Override
            public void onResp(BaseResp resp) {
            }
        });
        finish();
    }

    /** The message in the extras (the SDK writes "_wxobject_sdkVer" with every one), or null. */
    private static WXMediaMessage message(Bundle extras) {
        if (!extras.containsKey("_wxobject_sdkVer")) {
            return null;
        }
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage sent = com.tencent.mm.opensdk.modelmsg.WXMediaMessage.Builder.fromBundle(extras);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = sent.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
                ? new WXAppExtendObject() : sent.mediaObject;
        return message;
    }

    public void onGetMessageFromWXReq(WXMediaMessage message) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
