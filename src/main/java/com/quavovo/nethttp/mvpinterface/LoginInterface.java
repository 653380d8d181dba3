/*
 * Result callbacks for login: OnSuccessCode delivers a string identifier, onSuccesslogin the login
 * bean, and onFailure an error message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.LoginBean;

public interface LoginInterface {
    void OnSuccessCode(String loginid);

    void onSuccesslogin(LoginBean bean);

    void onFailure(String mess);
}
