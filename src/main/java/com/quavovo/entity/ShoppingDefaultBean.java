/*
 * Returns one page of goods under a subcategory, each with an id, name, cover, three prices and a
 * share bonus as text, and an int sold count, reached through getPage and then getData.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 二级分类下的商品分页
 */
public class ShoppingDefaultBean extends StatusBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<DataBean> data;

        /**
         * This returns the stored list as is, which is null when none was set.
         */
        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String goodsName;
            private String coverImage;
            private String price;
            private String originalPrice;
            private String vipPrice;
            private String shareBonus;
            /**
             * This is the only number held as an int, so it reads 0 when absent, while the price
             * fields read null.
             */
            private int soldNumber;

            public String getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public String getShareBonus() {
                return shareBonus;
            }

            public int getSoldNumber() {
                return soldNumber;
            }
        }
    }
}
