/*
 * Delivers one page's list of AnchorAccountDetailedBean data items, or a failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AnchorAccountDetailedBean;

import java.util.List;

public interface AnchorAccountdetailedInterface {
    void onSuccess(List<AnchorAccountDetailedBean.PageBean.DataBean> list);
    void onFailure(String msg);
}
