/*
 * Both success callbacks receive the same page type, so the method that is called is the only
 * thing that tells which list a page belongs to.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.RelatedbusinessesBean;

public interface RelatebusinessesInterface {
    void OnSuccess(RelatedbusinessesBean.PageBean bean);

    void onSuccessMyBusiness(RelatedbusinessesBean.PageBean pageBean);

    void onFailure(String mess);
}
