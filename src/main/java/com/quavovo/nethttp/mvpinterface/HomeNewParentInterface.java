/*
 * Delivers the category list, or reports failure either as a message or as an HTTP error code
 * string.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.MallTypeBean;

import java.util.List;

public interface HomeNewParentInterface {
    void onSuccessType(List<MallTypeBean.CategoryListBean> info);
    void onFailure(String msg);
    void onHttpError(String code);
}
