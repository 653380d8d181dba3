/*
 * Result callbacks for a category list, an argument-free update notice, and an error message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.BecomeAnchorBean;

import java.util.List;

public interface MyIndustryInterface {

    void onSueecssUpdata();
    void onSuccess(List<BecomeAnchorBean.CategoryListBean> bean);
    void onFailure(String mess);
}
