/*
 * Result callbacks that deliver room data or anchor information through separate methods, with any
 * error message going through onFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.ShopAnchorInformationBean;

public interface ShopInterface {
    void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean roomBean);

    void onSuccessAnchorInformation(ShopAnchorInformationBean.AnchorIndexBean bean);


    void onFailure(String mess);
}
