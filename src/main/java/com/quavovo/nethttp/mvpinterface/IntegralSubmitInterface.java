/*
 * Result callbacks for an order-submission flow: an address bean, a list of freight entries,
 * created payment data, an argument-free cancellation notice, and one shared onFailure for errors.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.DefaultaddressBean;
import com.quavovo.entity.FreightBean;

import java.util.List;

public interface IntegralSubmitInterface {

    void onSuccess(DefaultaddressBean.AddressBean bean);

    void OnSuccessFreightList(List<FreightBean> bean);

    void onSuccessCreate(CreateOrderBean.PayDataBean bean);

    void onFailure(String mess);

    void onSuccessJFOrderCanCel();//积分订单取消成功回调
}
