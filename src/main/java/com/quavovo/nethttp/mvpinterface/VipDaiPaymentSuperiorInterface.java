/*
 * Result callbacks for an information bean, a list of level beans, an argument-free apply notice,
 * and an error message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.VipDaiPaymentInfotmationBean;
import com.quavovo.entity.VipLevelBean;

import java.util.List;

public interface VipDaiPaymentSuperiorInterface {

    void onSuccess(VipDaiPaymentInfotmationBean bean);
    void onSuccessList(List<VipLevelBean> beans);
    void onSuccessapply();

    void onFailure(String mess);


}
