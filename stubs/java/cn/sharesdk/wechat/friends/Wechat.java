/*
 * Stand-in for the ShareSDK WeChat friends platform (cn.sharesdk.wechat.friends.Wechat), which no
 * registry serves: WeChat is not installed, so its shares report onError.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
