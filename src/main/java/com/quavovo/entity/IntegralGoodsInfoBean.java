/*
 * Holds one points-goods detail: name, sold count, points, price, a banner video, detail images
 * and a banner list. Each banner entry also implements BannerView.IImage, so code that takes that
 * interface can use the entries directly, reading each entry's URL and kind from the same data.
 */
package com.quavovo.entity;

import com.quavovo.view.BannerView;
import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 积分商品详情
 */
public class IntegralGoodsInfoBean extends BaseBean {
    private List<BannerListBean> bannerList;
    private String goodsName;
    private String soldNumber;
    private String points;
    private String price;
    private String bannerVideo;
    private List<String> imageList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSoldNumber() {
        return soldNumber;
    }

    public String getPoints() {
        return points;
    }

    public String getPrice() {
        return price;
    }

    public String getBannerVideo() {
        return bannerVideo;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * getImgUrl and getBannerUrl read the same field, so setBannerUrl changes what both return.
     * Likewise setType changes what getPostionType returns.
     */
    public static class BannerListBean implements BannerView.IImage {
        private String bannerUrl;
        /**
         * Defaults to 0 when unset, which matches neither of the listed kinds.
         */
        private int type;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        //轮播图的地址
        @Override
        public String getImgUrl() {
            return bannerUrl;
        }

        //1图片 2视频
        @Override
        public int getPostionType() {
            return type;
        }
    }
}
