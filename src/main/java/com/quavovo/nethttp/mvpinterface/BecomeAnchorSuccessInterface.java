/*
 * Delivers a RefreshTokenBean through onSuccessNewToken, or a failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.RefreshTokenBean;

public interface BecomeAnchorSuccessInterface {
    void onFailure(String msg);

    void onSuccessNewToken(RefreshTokenBean token);
}
