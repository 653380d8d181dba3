/*
 * Maps a bank lookup: code and msg on this class, plus bank with bankCode and bankName; bank is
 * null when its key is absent.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 卡号查询开户行（bank）
 */
public class BankInfoBean extends BaseBean {
    private int code;
    private String msg;
    private BankBean bank;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BankBean getBank() {
        return bank;
    }

    public static class BankBean {
        /**
         * bankCode is kept as a String, so leading zeros survive.
         */
        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
