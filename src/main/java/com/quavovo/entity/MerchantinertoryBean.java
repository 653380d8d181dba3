/*
 * Wraps one supplier's details: logo, name, categories, anchor count, related flag, intro, enter
 * time and business licence.
 */
package com.quavovo.entity;

import java.io.Serializable;

/**
 * 商家信息：related 0未关联 1已关联
 */
public class MerchantinertoryBean extends StatusBean {
    private SupplierInfoBean supplierInfo;

    public SupplierInfoBean getSupplierInfo() {
        return supplierInfo;
    }

    /**
     * Implements Serializable, so it can be used wherever a Serializable is required, such as with
     * ObjectOutputStream. All of its fields are String or int, which serialize by value.
     */
    public static class SupplierInfoBean implements Serializable {
        private String logo;
        private String supplierName;
        //经营类目，多个以"、"分隔
        private String categoryName;
        private String anchorCount;
        /**
         * Defaults to 0 when absent, so a missing flag reads as not related.
         */
        private int related;
        private String intro;
        private String enterTime;
        //营业执照
        private String businessLicense;

        public String getLogo() {
            return logo;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getAnchorCount() {
            return anchorCount;
        }

        public int getRelated() {
            return related;
        }

        public String getIntro() {
            return intro;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }
    }
}
