/*
 * One page of goods for the newcomer section, with the same fields as CheapBuyBean minus the stock
 * count.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 营销专区的商品分页（新人专享）
 */
public class HomeMarketListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String coverImage;
        private String goodsName;
        private String price;
        private String soldNumber;
        /**
         * originalPrice is a String like price, so a saving such as 29.9 minus 19.9 = 10.0 needs
         * both parsed first.
         */
        private String originalPrice;

        public String getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getSoldNumber() {
            return soldNumber;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }
}
