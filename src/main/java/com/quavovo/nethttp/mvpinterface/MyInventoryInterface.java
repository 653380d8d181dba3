/*
 * Result callbacks for an own-inventory view, shaped like the supplier inventory callbacks but
 * with a different goods page type. An implementer must provide both onSuccess overloads.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.entity.MyinventorygoodsBean;

public interface MyInventoryInterface {
    void onSuccess();

    void onSuccess(MerchantinertoryBean.SupplierInfoBean bean);

    void onSuccessGoods(MyinventorygoodsBean.PageBean bean);

    void onSuccessAssociated();

    //取消关联成功回调
    void onSuccessCancelAssociated();

    void onFailure(String mess);
}
