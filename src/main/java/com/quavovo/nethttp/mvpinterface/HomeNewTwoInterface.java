/*
 * Detailed categories, explosion and selling lists arrive through separate successes; errors come
 * either as a message through onFailure or as a code string through onHttpError.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.HomeNewExplosionListBean;
import com.quavovo.entity.HomeNewSellingListBean;
import com.quavovo.entity.MallTypeDetailedBean;

import java.util.List;

public interface HomeNewTwoInterface {
    void OnSuccessDetailed(List<MallTypeDetailedBean.CategoryListBean> info);
    void onSuccessExplosion(HomeNewExplosionListBean info);
    void onSuccesSelling(HomeNewSellingListBean info);
    void onFailure(String msg);
    void onHttpError(String code);
}
