/*
 * Holds the banner carousel list on top of the StatusBean fields; each BannerListBean pairs
 * display fields with a bannerType that decides how its bannerLink text is to be read.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 轮播图列表
 */
public class BannerBean extends StatusBean {
    /**
     * Null unless filled from outside, since there is no setter; this class never creates an empty
     * list.
     */
    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {
        private String bannerCover;
        private String bgColor;
        //1 商品 2 网页 3 直播
        private int bannerType;
        //json：商品goodsId/goodsSource，网页h5Url，直播id/anchorId/coverImage
        private String bannerLink;

        public String getBannerCover() {
            return bannerCover;
        }

        public String getBgColor() {
            return bgColor;
        }

        public int getBannerType() {
            return bannerType;
        }

        public String getBannerLink() {
            return bannerLink;
        }
    }
}
