/*
 * Single success callback carrying one parsed page bean, plus a failure callback with a message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AddbabyBean;

public interface AddbabyInterface {
    void OnSuccess(AddbabyBean.PageBean data);

    void onFailure(String msg);
}
