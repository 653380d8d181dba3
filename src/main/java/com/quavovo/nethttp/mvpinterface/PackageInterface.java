/*
 * Result callbacks for three separate responses, a package bean, a bag list bean and a created
 * order bean, with one onFailure shared by all three.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.BagBean;
import com.quavovo.entity.BagOrderBean;
import com.quavovo.entity.PackageBean;

public interface PackageInterface {

    void onPackageSuccess(PackageBean bean);

    void onBagListSuccess(BagBean bean);

    void onSuccessCreateOrderBean(BagOrderBean bean);

    void onFailure(String mess);
}
