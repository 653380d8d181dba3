/*
 * Result callbacks for tracking: a single track bean through OnSuccess, a list of express entries
 * through onSuccessMyutiple, and errors through onFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.LogisticsBean;
import com.quavovo.entity.LogisticsMultipleBean;

import java.util.List;

public interface LogisticsInterface {

    void OnSuccess(LogisticsBean.TrackDataBean bean);
    void onSuccessMyutiple(List<LogisticsMultipleBean.ExpressListBean> bean);

    void onFailure(String mess);


}
