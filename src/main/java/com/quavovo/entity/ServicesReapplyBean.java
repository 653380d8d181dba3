/*
 * Carries one ordered item brought back for a new after-sales request: its type, order line id,
 * name, cover, specification, price, quantity and paid amount.
 */
package com.quavovo.entity;

import java.io.Serializable;

/**
 * 重新申请售后时带回的商品
 */
public class ServicesReapplyBean extends StatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only this nested class implements Serializable, and all its fields are Strings or an int, so
     * an instance can be written out on its own, apart from the wrapper.
     */
    public static class DataBean implements Serializable {
        private int type;
        private String orderDetailsId;
        private String goodsName;
        private String coverImage;
        private String specification;
        private String price;
        private String number;
        private String goodsPayment;

        public int getType() {
            return type;
        }

        public String getOrderDetailsId() {
            return orderDetailsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getSpecification() {
            return specification;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }

        public String getGoodsPayment() {
            return goodsPayment;
        }
    }
}
