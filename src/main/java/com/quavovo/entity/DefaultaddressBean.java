/*
 * Holds the default shipping address split into receiver, phone, province, city, district and
 * detail.
 */
package com.quavovo.entity;

/**
 * 默认收货地址
 */
public class DefaultaddressBean extends StatusBean {
    /**
     * Null when no address was filled, so callers must check it before reading any part.
     */
    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public static class AddressBean {
        private String receiverName;
        private String phone;
        /**
         * The parts are kept apart; a full line is formed by joining province, city, district and
         * detail in order, and any of them may be null.
         */
        private String province;
        private String city;
        private String district;
        private String detail;

        public String getReceiverName() {
            return receiverName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }
    }
}
