/*
 * Two callbacks: a new token bean on success or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.RefreshTokenBean;

public interface WelcomeInterface {
    void onSuccessNewToken(RefreshTokenBean bean);
    void onFailure(String mess);
}
