/*
 * Two callbacks that deliver either one data bean on success or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.MyBean;

public interface MyInterface {

    void OnSuccess(MyBean.DataBean dataBean);

    void OnFailure(String mess);
}
