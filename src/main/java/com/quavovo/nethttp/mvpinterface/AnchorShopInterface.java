/*
 * Shop info, a goods page, chat user info, an OSS bean and a QR code status string arrive through
 * separate methods, while the hot-setting and update calls report success without data.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AnchorGoodslistBean;
import com.quavovo.entity.AnchorShopBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.OssBean;

public interface AnchorShopInterface {
    void OnSuccessAnchorShop(AnchorShopBean.ShopInfoBean info);
    void OnSuccessGoodslist(AnchorGoodslistBean.PageBean pageBean);
    void onFailure(String msg);

    void onSuccessSethot();

    void onSuccessupdate();

    void onSuccessChat(ChatBean.UserInfoBean info);

    void onSuccessAppletQRcode(String status);
    void onSuccessOssKey(OssBean data);
}
