/*
 * Callbacks for a goods detail screen: detail, SKU, freight list, evaluations, QR code and chat
 * info each arrive through their own success method.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.ChatBean;
import com.quavovo.entity.Evaluationbean;
import com.quavovo.entity.FreightBean;
import com.quavovo.entity.GoodsDetailedBean;
import com.quavovo.entity.SkuBean;

import java.util.List;

public interface GoodsDetailedInterface {
    void OnSuccessGoodsDetailed(GoodsDetailedBean.GoodsDetailBean info);
    void OnSuccessAdd();
    void OnSuccessFreightList(List<FreightBean> freight);
    void OnFailure(String msg);
    void OnSuccessSku(SkuBean bean);
    void onSuccessEvaluationList(Evaluationbean evaluationbean);
    /**
     * The QR code request has its own failure method separate from OnFailure, so its errors can be
     * handled apart from the rest.
     */
    void onFailureAppletQRcode(String msg);
    void onSuccessAppletQRcode(String qrCode);
    void onSuccessChat(ChatBean.UserInfoBean info);
}
