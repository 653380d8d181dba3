/*
 * Holds the user's profile: nick name, avatar, phone, anchor status, name-auth status and the
 * three order counts noPay, noSend and noRecive.
 */
package com.quavovo.entity;

/**
 * 我的：用户资料和订单角标
 */
public class MyBean extends StatusBean {
    /**
     * Null until filled, so callers must check it before reading any profile value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String avatarUrl;
        private String phone;
        //主播状态：0未开通
        private int userStatus;
        //实名认证状态
        private int nameAuth;
        /**
         * The order counts are ints, so a missing count reads as 0 rather than null.
         */
        private int noPay;
        private int noSend;
        private int noRecive;

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getPhone() {
            return phone;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public int getNameAuth() {
            return nameAuth;
        }

        public int getNoPay() {
            return noPay;
        }

        public int getNoSend() {
            return noSend;
        }

        public int getNoRecive() {
            return noRecive;
        }
    }
}
