/*
 * Result callbacks for a record list bean, a plain success message for another action, or an error
 * message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.GoodsBalanceRecordListBean;

public interface MyGoodsBalanceRecordeInterface {
    void onSuccessList(GoodsBalanceRecordListBean goodsBalanceRecordListBean);

    void onSuccess(String mess);

    void onFailure(String mess);
}
