/*
 * Gathers what a share needs: title, jump URL, cover, wxacodeUrl, the sharer's name and portrait,
 * goods prices and share bonus, and the anchor's name, portrait and room code. Every field has a
 * getter and a setter, so a caller can fill one instance field by field rather than receive it
 * whole.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 分享的数据
 */
public class ShareDataBean extends BaseBean {
    /**
     * Every field starts null, and a getter returns null for any field whose setter was never
     * called, so readers must handle each field being missing.
     */
    private String title;
    private String jumpUrl;
    private String coverImg;
    private String wxacodeUrl;
    private String myName;
    private String myHeadPortrait;
    /**
     * Prices and the bonus stay as text, so formatting or comparing them needs the caller to parse
     * them.
     */
    private String goodsNowPrice;
    private String goodsOriginalprice;
    private String shareBonus;
    private String anchorName;
    private String anchorHeadPortrait;
    private String anchorroomCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getWxacodeUrl() {
        return wxacodeUrl;
    }

    public void setWxacodeUrl(String wxacodeUrl) {
        this.wxacodeUrl = wxacodeUrl;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public String getMyHeadPortrait() {
        return myHeadPortrait;
    }

    public void setMyHeadPortrait(String myHeadPortrait) {
        this.myHeadPortrait = myHeadPortrait;
    }

    public String getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public void setGoodsNowPrice(String goodsNowPrice) {
        this.goodsNowPrice = goodsNowPrice;
    }

    public String getGoodsOriginalprice() {
        return goodsOriginalprice;
    }

    public void setGoodsOriginalprice(String goodsOriginalprice) {
        this.goodsOriginalprice = goodsOriginalprice;
    }

    public String getShareBonus() {
        return shareBonus;
    }

    public void setShareBonus(String shareBonus) {
        this.shareBonus = shareBonus;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorHeadPortrait() {
        return anchorHeadPortrait;
    }

    public void setAnchorHeadPortrait(String anchorHeadPortrait) {
        this.anchorHeadPortrait = anchorHeadPortrait;
    }

    public String getAnchorroomCode() {
        return anchorroomCode;
    }

    /**
     * Setters store the given reference as is, with no null or format check, so a later call
     * simply overwrites the earlier value.
     */
    public void setAnchorroomCode(String anchorroomCode) {
        this.anchorroomCode = anchorroomCode;
    }
}
