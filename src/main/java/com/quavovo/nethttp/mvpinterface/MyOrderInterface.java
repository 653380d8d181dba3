/*
 * Result callbacks for order screens. List pages, one order's details with a long time value,
 * after-sales details, payment data and the chat user each have their own method, while the cancel
 * and delete notices carry nothing.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AfterSalesdetailsBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.MyOrderBean;
import com.quavovo.entity.MyOrderDetailedBean;

public interface MyOrderInterface {
    void OnSuccess(MyOrderBean.PageBean bean);

    void OnsueecssOrderDetailed(MyOrderDetailedBean.OrderBean orderBean, long time);

    void onSueecssAfter(AfterSalesdetailsBean.ServicesDetailsBean bean);

    void onSuccessCancel();

    void onSuccessDel();

    void onSuccessconfirmReceipt(String mess);

    void onSuccessPayment(CreateOrderBean.PayDataBean bean);

    void onSuccessRedPacket(String mess);

    void onSuccessChat(ChatBean.UserInfoBean bean);

    void onFailure(String mess);

    /**
     * Red packet errors arrive here rather than in onFailure, so the implementer can handle them
     * separately.
     */
    void onFailureRedPacket(String mess);
}
