/*
 * Result callbacks for a playback list. onSuccess passes the page together with a separate long
 * total, and the other methods deliver room data, a QR code string, a deletion notice or an error.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.LivePlaybackBean;

public interface MyLiveplaybackInterface {
    void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean roomBean);

    void onSuccess(LivePlaybackBean.PageBean pageBean,long total);

    void onSuccessAppletQRcode(String str);

    void onSuccessDel();

    void onFailure(String mess);
}
