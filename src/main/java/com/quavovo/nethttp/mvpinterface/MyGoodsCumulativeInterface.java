/*
 * Result callbacks that pair a summary bean through onSuccess with a list bean through
 * onSuccessList, plus onFailure for errors.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.GoodsCumulativaEarningsBean;
import com.quavovo.entity.GoodsCumulativaEarningsListBean;

public interface MyGoodsCumulativeInterface {
    void onSuccess(GoodsCumulativaEarningsBean bean);

    void onSuccessList(GoodsCumulativaEarningsListBean list);

    void onFailure(String mess);

}
