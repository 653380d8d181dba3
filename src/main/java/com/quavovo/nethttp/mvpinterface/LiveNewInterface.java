/*
 * Result callbacks for two listings: a list of top entries through onSuccess and one list bean
 * through onSuccessList, with errors through onFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.LiveNewListBean;
import com.quavovo.entity.LiveNewTopBean;

import java.util.List;

public interface LiveNewInterface {
    void onFailure(String mess);

    void onSuccess(List<LiveNewTopBean> topBeans);

    void onSuccessList(LiveNewListBean liveNewListBean);


}
