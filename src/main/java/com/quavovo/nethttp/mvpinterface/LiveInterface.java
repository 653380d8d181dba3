/*
 * Result callbacks for a live room. Anchor, chat user, room, QR code string, follow status, goods
 * page and SKU each arrive through their own method, and every failure goes to onFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AnchorAttentionBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.LiveGoodsBean;
import com.quavovo.entity.RoomLiveAnchorBean;
import com.quavovo.entity.RoomliveBean;
import com.quavovo.entity.SkuBean;

public interface LiveInterface {
    void onSueecssAnchor(RoomLiveAnchorBean.AnchorInfoBean bean);

    void onSuccessChat(ChatBean.UserInfoBean bean);

    void onSuccessRoomlive(RoomliveBean.RoomBean bean);

    void onSuccessAppletQRcode(String bean);

    void onSuccessAnchorAttention(AnchorAttentionBean bean);

    void onFailure(String mess);

    void OnSuccessAdd(String mess);

    /**
     * The second String parameter travels with the page in the same call, so the implementer must
     * read both together.
     */
    void OnSuccesslivegoodslist(LiveGoodsBean.PageBean bean, String ShopCar);

    void OnSuccessSku(SkuBean bean);


}
