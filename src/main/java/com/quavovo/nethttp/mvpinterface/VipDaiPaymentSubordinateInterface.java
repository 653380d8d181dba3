/*
 * Callbacks for a subordinate bean, an argument-free payment notice, and an error message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.VipSubordinateBean;

public interface VipDaiPaymentSubordinateInterface {

    void onSuccess(VipSubordinateBean bean);
    void onSuccessPayment();

    void onFailure(String mess);
}
