/*
 * Result callbacks for a broadcasting screen. Push URL, room, QR code, single and batch SJ and XJ
 * actions, goods pages and live closing each report through their own method.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.PushGoodsSJBean;
import com.quavovo.entity.StartLivePushURLBean;

public interface PushInterface {
    void onSuccessPushUrl(StartLivePushURLBean  urlBean);
    void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean bean);
    void onSuccessAppletQRcode(String bean);

    void onSuccessSJ();//上筐成功的回调
    void onSuccessSJAll();//批量上筐成功的回调

    void onSuccessXJ();//下筐成功的回调
    void onSuccessXJAll();//批量下筐成功的回调

    void OnSuccessSJYES(PushGoodsSJBean.PageBean bean);//已上架回调
    /**
     * This method receives the same page type as OnSuccessSJYES, so only the method that fires
     * tells which list the page belongs to.
     */
    void OnSuccessSJNO(PushGoodsSJBean.PageBean bean);

    void onSuccessCloseLive();
    /**
     * Closing the live has its own failure callback, separate from onFailure.
     */
    void onfailuerCloseLive(String mess);

    void onFailure(String mess);

}
