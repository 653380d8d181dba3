/*
 * Delivers one BusinessBean page, or a failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.BusinessBean;

public interface BusinessInterface {
    void onSuccess(BusinessBean.PageBean pageBean);

    void onFailure(String msg);
}
