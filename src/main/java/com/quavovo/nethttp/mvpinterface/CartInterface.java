/*
 * Cart callbacks: the cart page arrives with freight as a string, OnSuccessdel and OnSuccessdels
 * report success without data, and settlement returns a list.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.CartBean;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.entity.StatusBean;

import java.util.List;

public interface CartInterface {
    void OnSuccess(CartBean.PageBean data,String freight);
    void OnSuccessdel();
    void OnSuccessdels();
    void OnSuccessSubmit(List<CartSettlementBean.DataBean> bean);
    void OnSuccessUpdataNumber(StatusBean statusBean);
    void OnFailure(String msg);
}
