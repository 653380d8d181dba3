/*
 * Two callbacks: a recharge data bean on success or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.ToRechargeBean;

public interface RechargeInterface {
    void onSuccess(ToRechargeBean.DataBean bean);

    void onFailure(String mess);
}
