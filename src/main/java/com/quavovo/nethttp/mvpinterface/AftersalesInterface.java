/*
 * After-sales callbacks: a page with a long total, a total alone, a reapply result, a data-free
 * deletion success, or failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AfterSalesBean;
import com.quavovo.entity.ServicesReapplyBean;

public interface AftersalesInterface {
    void onSuccess(AfterSalesBean.PageBean data, long total);
    void onSuccessTime(long total);
    void onFailure(String msg);

    void onSuccessServicesReapply(ServicesReapplyBean.DataBean data);
    void onSuccessdel();
}
