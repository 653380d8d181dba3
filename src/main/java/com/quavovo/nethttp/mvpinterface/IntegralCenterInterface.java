/*
 * Declares the result callbacks one implementing class receives. Each success method delivers a
 * single parsed bean, a message string, or no value, and onFailure carries only an error message.
 * No state or call order is defined here.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.IntegralGoodsInfoBean;
import com.quavovo.entity.IntegralGoodsListBean;
import com.quavovo.entity.IntegralInfo;
import com.quavovo.entity.IntergralExchangeRecordBean;
import com.quavovo.entity.PointsTodayBean;
import com.quavovo.entity.SkuBean;

public interface IntegralCenterInterface {
    void onSuccessToDay(PointsTodayBean bean);

    void onSuccess(IntegralGoodsListBean bean);

    void onSuccessIntegralInfo(IntegralInfo bean);

    void onSuccessIntegral(String mess);

    void onFailure(String mess);

    void onSuccessJFJfExchangeRecord(IntergralExchangeRecordBean bean);

    void onSuccessGoodsInfo(IntegralGoodsInfoBean bean);


    void onSuccessSinIn();

    void onSuccessSku(SkuBean bean);


}
