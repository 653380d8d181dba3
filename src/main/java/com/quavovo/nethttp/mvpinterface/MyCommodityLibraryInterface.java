/*
 * Two callbacks: a page of related businesses on success, or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.RelatedbusinessesBean;

public interface MyCommodityLibraryInterface {
    void onSuccessMyBusiness(RelatedbusinessesBean.PageBean bean);

    void onFailure(String mess);
}
