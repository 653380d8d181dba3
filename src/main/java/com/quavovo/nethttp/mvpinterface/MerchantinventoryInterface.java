/*
 * Result callbacks for a supplier inventory view. onSuccess is overloaded, so the argument-free
 * form and the form taking a supplier bean are separate callbacks, and an implementer must provide
 * both.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.entity.MerchantinvertorygoodsBean;

public interface MerchantinventoryInterface {
    void onSuccess();

    void onSuccess(MerchantinertoryBean.SupplierInfoBean bean);

    void onSuccessGoods(MerchantinvertorygoodsBean.PageBean bean);

    void onSuccessAssociated();

    //取消关联成功回调
    void onSuccessCancelAssociated();

    void onFailure(String mess);
}
