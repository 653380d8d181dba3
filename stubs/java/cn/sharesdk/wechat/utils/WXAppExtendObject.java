/*
 * Stand-in for the ShareSDK WeChat app-extend payload (cn.sharesdk.wechat.utils.WXAppExtendObject),
 * which no registry serves: the app only tests a message's media object against this type, so it
 * has no members.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
}
