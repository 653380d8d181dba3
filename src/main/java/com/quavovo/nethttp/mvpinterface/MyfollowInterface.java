/*
 * Result callbacks for a followed-list page, an argument-free cancellation notice, and errors.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.MyfollowBean;

public interface MyfollowInterface {

    void OnSuccess(MyfollowBean.PageBean bean);

    void onSuccessCancel();

    void onFailure(String mess);

}
