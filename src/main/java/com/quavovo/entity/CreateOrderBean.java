/*
 * Wraps the payment parameters returned when placing or paying an order; one PayDataBean carries
 * the fields for every payment route, and which of them are filled depends on payType as the class
 * comment describes.
 */
package com.quavovo.entity;

/**
 * 下单/支付的返回：支付参数（payType 1微信 2支付宝 5余额）
 */
public class CreateOrderBean extends StatusBean {
    private PayDataBean payData;

    public PayDataBean getPayData() {
        return payData;
    }

    public static class PayDataBean {
        /**
         * A String, so checking it against the numbers in the class comment means comparing "1",
         * "2" or "5" as text.
         */
        private String payType;
        private String outTradeNo;
        private String orderId;
        private String partnerid;
        private String prepayid;
        private String packages;
        private String noncestr;
        private String timestamp;
        private String paySign;
        private String signtype;
        /**
         * Separate from the partnerid, prepayid, noncestr and paySign group above; a caller picks
         * one group by payType, and the fields of the other group are not guaranteed to be filled.
         */
        private String aliPayData;

        public String getPayType() {
            return payType;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getOrderId() {
            return orderId;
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
