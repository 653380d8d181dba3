/*
 * Carries the payment parameters returned after placing a bag order. Only data holds them, and it
 * is null if the key is missing.
 */
package com.quavovo.entity;

/**
 * 礼包下单的返回：支付参数
 */
public class BagOrderBean extends StatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String outTradeNo;
        /**
         * payType is a String; nothing here chooses between the paired fields below and
         * aliPayData, so the reader must branch on it.
         */
        private String payType;
        private String partnerid;
        private String prepayid;
        /**
         * The field is named packages, so with default naming the JSON key read is packages, not
         * the reserved Java word package.
         */
        private String packages;
        private String noncestr;
        private String timestamp;
        private String paySign;
        private String signtype;
        private String aliPayData;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackages() {
            return packages;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getSigntype() {
            return signtype;
        }

        public String getAliPayData() {
            return aliPayData;
        }
    }
}
