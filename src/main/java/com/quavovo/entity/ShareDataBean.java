package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 分享的数据
 */
public class ShareDataBean extends BaseBean {
    private String title;
    private String jumpUrl;
    private String coverImg;
    private String wxacodeUrl;
    private String myName;
    private String myHeadPortrait;
    private String goodsNowPrice;
    private String goodsOriginalprice;
    private String shareBonus;
    private String anchorName;
    private String anchorHeadPortrait;
    private String anchorroomCode;

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getWxacodeUrl() {
        return wxacodeUrl;
    }

    public String getMyName() {
        return myName;
    }

    public String getMyHeadPortrait() {
        return myHeadPortrait;
    }

    public String getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public String getGoodsOriginalprice() {
        return goodsOriginalprice;
    }

    public String getShareBonus() {
        return shareBonus;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorHeadPortrait() {
        return anchorHeadPortrait;
    }

    public String getAnchorroomCode() {
        return anchorroomCode;
    }
}
