/*
 * onSuccess is overloaded, with one form carrying no data and the other an upgrade bean, so an
 * implementer must provide both.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.VipUpgradeBean;

public interface VipUpgradeInterface {
    void onSuccess();
    void onSuccess(VipUpgradeBean bean);

    void onFailure(String mess);
}
