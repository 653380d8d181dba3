/*
 * Two callbacks: one record bean on success or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.RechargeRecord1Bean;

public interface RechargeRecord1Interface {
    void onSuccess(RechargeRecord1Bean rechargeRecord1Bean);

    void onFailure(String mess);
}
