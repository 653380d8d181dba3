/*
 * Connects to RongCloud IM with a token and, once connected, caches the user's own name and
 * portrait under the returned user id.
 */
package com.quavovo.rongyun;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * 连接融云：用登录拿到的融云token连接，成功后刷新自己的头像和昵称
 */
public class LinkRong {

    public void connect(String token, final String portrait, final String name) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // A null portrait becomes an empty string, because Uri.parse does not accept null.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, name, Uri.parse(portrait == null ? "" : portrait)));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
