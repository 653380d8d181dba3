/*
 * Delivers a list of fan page items, a payload-free attention success, or a failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AnchorFansBean;

import java.util.List;

public interface AnchorFansInterface {
    void onSuccess(List<AnchorFansBean.PageBean.DataBean> list);
    void onSuccessattention();
    void onFailure(String msg);
}
