/*
 * Describes what is settled at checkout: shops, each with its SKU lines. Unlike the cart beans,
 * both nested classes implement Serializable and have setters, so the same objects can be built or
 * edited in code and passed where Serializable is required. Each SKU carries its own freight and
 * error message, while allAccount and freightAccount per shop hold totals the class never computes
 * itself.
 */
package com.quavovo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 结算的店铺和商品
 */
public class CartSettlementBean extends StatusBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so an instance can be written together with its SKU list; every object
     * reachable from it, including the list implementation, must also be serializable for that to
     * succeed.
     */
    public static class DataBean implements Serializable {
        private String anchorId;
        private String shopName;
        private List<GoodsSkuListBean> goodsSkuList;
        /**
         * Public and without accessors, unlike the other fields; nothing here sums the SKU lines
         * into it, so it stays 0.0 until a caller stores a total.
         */
        public double allAccount;
        /**
         * Same as allAccount but for the shop's freight; 0.0 by default.
         */
        public double freightAccount;

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public List<GoodsSkuListBean> getGoodsSkuList() {
            return goodsSkuList;
        }

        public void setGoodsSkuList(List<GoodsSkuListBean> goodsSkuList) {
            this.goodsSkuList = goodsSkuList;
        }

        public static class GoodsSkuListBean implements Serializable {
            private String cartId;
            private String goodsId;
            /**
             * skuId is an int while goodsId and cartId are Strings; FreightBean keys on anchorId,
             * goodsId and skuId with the same types, so a freight result can be compared field by
             * field with a line here.
             */
            private int skuId;
            private String anchorGoodsId;
            private String goodsName;
            private String coverImage;
            private String specification;
            /**
             * Price is a String, so a total from price times number needs parsing first; for
             * example "12.50" with number 2 gives 25.0.
             */
            private String price;
            private int number;
            /**
             * Also a String, unlike the int number it would be compared with.
             */
            private String inventoryAmount;
            private int goodsStatus;
            /**
             * Boxed Double, null until set, so unboxing it for arithmetic would throw.
             */
            private Double singleGoodsfreight;
            /**
             * Public even though it also has a getter and setter; it is null when the line carries
             * no message.
             */
            public String errormsg;

            public String getCartId() {
                return cartId;
            }

            public void setCartId(String cartId) {
                this.cartId = cartId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getAnchorGoodsId() {
                return anchorGoodsId;
            }

            public void setAnchorGoodsId(String anchorGoodsId) {
                this.anchorGoodsId = anchorGoodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getInventoryAmount() {
                return inventoryAmount;
            }

            public void setInventoryAmount(String inventoryAmount) {
                this.inventoryAmount = inventoryAmount;
            }

            public int getGoodsStatus() {
                return goodsStatus;
            }

            public void setGoodsStatus(int goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public Double getSingleGoodsfreight() {
                return singleGoodsfreight;
            }

            public void setSingleGoodsfreight(Double singleGoodsfreight) {
                this.singleGoodsfreight = singleGoodsfreight;
            }

            public String getErrormsg() {
                return errormsg;
            }

            public void setErrormsg(String errormsg) {
                this.errormsg = errormsg;
            }
        }
    }
}
