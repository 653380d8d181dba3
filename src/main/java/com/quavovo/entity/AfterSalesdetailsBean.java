/*
 * Maps the detail of one after-sales record plus nowTime from the server. servicesDetails holds
 * the record's goods, money, reason, evidence and time fields, followed by a return address.
 * Amounts and times are Strings and nowTime is a long, so time math needs parsing; servicesDetails
 * is null if its key is absent.
 */
package com.quavovo.entity;

/**
 * 售后详情的返回：售后单和服务器当前时间
 */
public class AfterSalesdetailsBean extends StatusBean {
    private ServicesDetailsBean servicesDetails;
    /**
     * nowTime stays 0 when absent, and any elapsed time computed against it would then be off by
     * the whole span since the epoch.
     */
    private long nowTime;

    public ServicesDetailsBean getServicesDetails() {
        return servicesDetails;
    }

    public long getNowTime() {
        return nowTime;
    }

    public static class ServicesDetailsBean {
        private String id;
        private String serviceNo;
        /**
         * type and serviceStatus are raw ints, read the same way as in the list items of
         * AfterSalesBean.
         */
        private int type;
        private int serviceStatus;
        private String supplierId;
        private String goodsName;
        private String coverImage;
        private String specification;
        /**
         * price, number and refundMoney are independent Strings; nothing here derives one from the
         * others.
         */
        private String price;
        private String number;
        private String refundMoney;
        private String reason;
        private String reasonRemark;
        private String evidenceImage;
        /**
         * createTime, supplierDisposeTime and userExpressTime are Strings, unlike the long
         * nowTime; parse them before comparing.
         */
        private String createTime;
        private String supplierDisposeTime;
        private String userExpressTime;
        /**
         * The receiver fields use the same names as AddressQueryBean.AddressListBean but sit
         * directly on this record, not in a nested address object.
         */
        private String receiverName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;

        public String getId() {
            return id;
        }

        public String getServiceNo() {
            return serviceNo;
        }

        public int getType() {
            return type;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public String getSupplierId() {
            return supplierId;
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

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getReason() {
            return reason;
        }

        public String getReasonRemark() {
            return reasonRemark;
        }

        public String getEvidenceImage() {
            return evidenceImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSupplierDisposeTime() {
            return supplierDisposeTime;
        }

        public String getUserExpressTime() {
            return userExpressTime;
        }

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
