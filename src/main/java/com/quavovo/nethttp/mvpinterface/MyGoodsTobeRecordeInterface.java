/*
 * Result callbacks for a list bean, a plain success message, and an error message, each through
 * its own method.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.GoodsToBeUnEntryEarningsListBean;

public interface MyGoodsTobeRecordeInterface {
    void onSuccessList(GoodsToBeUnEntryEarningsListBean goodsToBeRecordListBean);

    void onSuccess(String mess);

    void onFailure(String mess);
}
