/*
 * Result callbacks for a goods detail view: detail data and SKU data, argument-free notices that
 * an association or its cancellation succeeded, and onFailure for any error message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.LibrarygoodsdetailsBean;
import com.quavovo.entity.SkuBean;

public interface LibrarygoodsDetailsInterface {

    void OnSuccess(LibrarygoodsdetailsBean.GoodsDetailsBean bean);
    void OnSuccessSku(SkuBean bean);

    void onSuccessAssociated();

    //取消关联成功回调
    void onSuccessCancelAssociated();


    void onFailure(String mess);




}
