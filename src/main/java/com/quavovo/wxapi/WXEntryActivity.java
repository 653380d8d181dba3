/*
 * Handles requests that WeChat forwards through the WechatHandlerActivity base class. A message
 * request opens this app through its own launch intent. A show-message request accepts only
 * app-extend payloads.
 */
package com.quavovo.wxapi;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    /**
     * 处理微信发出的向第三方应用请求app message：参数为空时不做处理。

     * @param wxMediaMessage 微信传递过来的参数
     */
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // 仅打开应用
        if (wxMediaMessage != null) {
            Intent startIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(startIntent);
        }
    }

    /**
     * 处理微信向第三方应用发起的消息。
     * @param wxMediaMessage 微信传递过来的参数
     */
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // The instanceof test keeps the cast below from throwing ClassCastException; null messages
        // and other media types pass through with no action.
        if (wxMediaMessage != null && wxMediaMessage.mediaObject != null
                && (wxMediaMessage.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject appInfo = (WXAppExtendObject) wxMediaMessage.mediaObject;
        }
    }
}
