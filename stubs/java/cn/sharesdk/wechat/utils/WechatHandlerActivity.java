/*
 * Stand-in for the ShareSDK WeChat entry activity (cn.sharesdk.wechat.utils.WechatHandlerActivity),
 * which no registry serves: a plain Activity with the two hooks the app overrides. WeChat is not
 * installed, so nothing calls them.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage message) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
