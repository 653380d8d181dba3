/*
 * Banners, boutique goods, marketing, button list, home message, market list, second category, QR
 * code and chat info each have their own success method, with three separate failure paths taking
 * strings.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.BannerBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.HomeBoutiqueBean;
import com.quavovo.entity.HomeButtonBean;
import com.quavovo.entity.HomeMallSecondCategoryBean;
import com.quavovo.entity.HomeMarketListBean;
import com.quavovo.entity.HomeMsgBean;
import com.quavovo.entity.MarketingBean;

import java.util.List;

public interface HomeNewinterface {
    void onSuccessbanner(List<BannerBean.BannerListBean> info);
    void onSuccessBoutique(HomeBoutiqueBean info);
    void onSuccessMarketing(MarketingBean info);
    void onFailure(String msg);
    void onHttpError(String code);
    /**
     * Differs from onFailure only by its capital O, so Java treats the two as unrelated methods
     * and an implementer must provide both.
     */
    void OnFailure(String code);
    void OnButtonList(HomeButtonBean info);
    void OnMarketingList(MarketingBean info);
    void OnSuccessHomeMsg(HomeMsgBean info);
    void onSuccessMarketList(HomeMarketListBean info);
    void onSuccessAppletQRcode(String qrCode);
    void onSuccessChat(ChatBean.UserInfoBean info);
    void onSuccessSecondCategory(HomeMallSecondCategoryBean info);
}
