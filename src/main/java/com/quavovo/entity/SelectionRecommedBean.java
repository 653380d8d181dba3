/*
 * Holds a list of selected goods with ids, covers, names and prices as text, int stock and sold
 * counts, and a recommend flag that callers can change through its setter.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 精选推荐商品分页
 */
public class SelectionRecommedBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {
        private String productId;
        private String coverImage;
        private String goodsName;
        /**
         * Prices are strings, so comparing price with originalPrice needs both parsed first.
         */
        private String price;
        private String originalPrice;
        private int inventoryNumber;
        private int soldNumber;
        private int recommend;//0：未推荐

        public String getProductId() {
            return productId;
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

        public String getOriginalPrice() {
            return originalPrice;
        }

        public int getInventoryNumber() {
            return inventoryNumber;
        }

        public int getSoldNumber() {
            return soldNumber;
        }

        public int getRecommend() {
            return recommend;
        }

        /**
         * This is the only setter here, so recommend is the one field a caller can change after
         * the bean is filled, and the change affects this entry only.
         */
        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }
    }
}
