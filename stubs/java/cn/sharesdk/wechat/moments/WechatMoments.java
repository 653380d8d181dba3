/*
 * Stand-in for the ShareSDK WeChat moments platform (cn.sharesdk.wechat.moments.WechatMoments),
 * which no registry serves: WeChat is not installed, so its shares report onError.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";
}
