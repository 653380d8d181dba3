/*
 * Detail callbacks: the detail bean comes with its services id, chat info has its own method, and
 * cancel and express sending report success without data.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AfterSalesdetailsBean;
import com.quavovo.entity.ChatBean;

public interface AftersalesdetailsInterface {
    void onSuccess(AfterSalesdetailsBean.ServicesDetailsBean dataBean, long servicesId);
    void onFailure(String msg);
    void onSuccessCancel();

    void onSuccessChat(ChatBean.UserInfoBean info);

    void onSuccessSendExpress();
}
