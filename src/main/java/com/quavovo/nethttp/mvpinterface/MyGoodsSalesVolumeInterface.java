/*
 * Result callbacks that pair a sales summary bean with a list bean, each through its own method,
 * and errors through onFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.GoodsSaleBean;
import com.quavovo.entity.GoodsSaleListBean;

public interface MyGoodsSalesVolumeInterface {
    void onSuccess(GoodsSaleBean bean);

    void onSuccessList(GoodsSaleListBean list);


    void onFailure(String mess);
}
