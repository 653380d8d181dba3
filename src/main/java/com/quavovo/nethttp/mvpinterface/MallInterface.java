/*
 * Result callbacks for two category lists, one of types and one of detailed entries, each
 * delivered as a list, plus a shared onFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.MallTypeBean;
import com.quavovo.entity.MallTypeDetailedBean;

import java.util.List;

public interface MallInterface {

    void OnSuccessType(List<MallTypeBean.CategoryListBean> bean);

    void OnSuccessDetailed(List<MallTypeDetailedBean.CategoryListBean> bean);

    void onFailure(String mess);

}
