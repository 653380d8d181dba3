/*
 * Delivers either a CheapBuyBean or a PackageBean through separate successes, or a failure
 * message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.CheapBuyBean;
import com.quavovo.entity.PackageBean;

public interface CleapBuyInterface {
    void onSuccess(CheapBuyBean cheapBuyBean);

    void onPackageSuccess(PackageBean packageBean);

    void onFailure(String msg);
}
