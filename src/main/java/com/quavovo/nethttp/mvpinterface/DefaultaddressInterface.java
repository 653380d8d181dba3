/*
 * Default address, freight list and created order pay data arrive through separate successes,
 * while the red packet result has its own success and failure pair apart from OnFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.DefaultaddressBean;
import com.quavovo.entity.FreightBean;

import java.util.List;

public interface DefaultaddressInterface {
    void OnSuccess(DefaultaddressBean.AddressBean addressBean);
    void OnSuccessFreightList(List<FreightBean> freight);
    void OnFailure(String msg);
    void onFailureRedPacket(String msg);
    void onSuccessRedPacket(String redPacket);
    void onSuccesscreateorder(CreateOrderBean.PayDataBean addressBean);
}
