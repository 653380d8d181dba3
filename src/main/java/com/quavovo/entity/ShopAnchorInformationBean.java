/*
 * Holds a shop owner's console data: a status code and message, and under anchorIndex the shop's
 * identity and profile, its two flags, commission totals, order count, balance, fan count and
 * three pending-order counts.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 主播店铺控制台（anchor/index）
 */
public class ShopAnchorInformationBean extends BaseBean {
    private int code;
    private String msg;
    /**
     * This is null until filled, so callers must check it before calling any getter below.
     */
    private AnchorIndexBean anchorIndex;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AnchorIndexBean getAnchorIndex() {
        return anchorIndex;
    }

    public static class AnchorIndexBean {
        private String id;
        /**
         * This is an int with no meaning defined here, and it reads 0 when absent.
         */
        private int nameAuth;
        private String shopAvatar;
        private String shopName;
        private String inviter;
        /**
         * This boolean is read through isStar and is false when absent.
         */
        private boolean star;
        private String categoryName;
        private String anchorNo;
        /**
         * Commission, order count and balance are strings and need parsing for arithmetic.
         */
        private String todayCommission;
        private String totalCommission;
        private String orderCount;
        private String balance;
        private int fansNumber;
        /**
         * The pending-order counts are ints that are each 0 when absent, so a zero may mean either
         * no orders or no value received.
         */
        private int noPay;
        private int noSend;
        private int noReceive;

        public String getId() {
            return id;
        }

        public int getNameAuth() {
            return nameAuth;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public String getShopName() {
            return shopName;
        }

        public String getInviter() {
            return inviter;
        }

        public boolean isStar() {
            return star;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getAnchorNo() {
            return anchorNo;
        }

        public String getTodayCommission() {
            return todayCommission;
        }

        public String getTotalCommission() {
            return totalCommission;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getBalance() {
            return balance;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public int getNoPay() {
            return noPay;
        }

        public int getNoSend() {
            return noSend;
        }

        public int getNoReceive() {
            return noReceive;
        }
    }
}
