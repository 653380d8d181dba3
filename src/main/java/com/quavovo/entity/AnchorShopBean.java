/*
 * Wraps one shop's profile in shopInfo. Only the inner ShopInfoBean is declared Serializable, so
 * the profile can be handed to another screen as an Intent extra.
 */
package com.quavovo.entity;

import java.io.Serializable;

/**
 * 主播店铺信息
 */
public class AnchorShopBean extends StatusBean {
    private ShopInfoBean shopInfo;

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    /**
     * All fields are Strings, which keeps the class Serializable without extra work.
     */
    public static class ShopInfoBean implements Serializable {
        private String id;
        private String shopName;
        private String shopAvatar;
        private String shopDescription;
        private String rongyunUserId;
        /**
         * goodsAmount and soldAmount are Strings, so any arithmetic on them needs parsing.
         */
        private String goodsAmount;
        private String soldAmount;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public String getShopDescription() {
            return shopDescription;
        }

        public String getRongyunUserId() {
            return rongyunUserId;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public String getSoldAmount() {
            return soldAmount;
        }
    }
}
