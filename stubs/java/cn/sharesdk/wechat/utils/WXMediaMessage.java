/*
 * Stand-in for the ShareSDK WeChat message (cn.sharesdk.wechat.utils.WXMediaMessage), which no
 * registry serves: a plain holder of the media object the app inspects.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public Object mediaObject;
}
