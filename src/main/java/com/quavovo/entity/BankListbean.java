/*
 * Maps the list of accounts: code, msg, and bankList items with id, logo, account number and bank
 * name. The outer class is BankListbean and the item type BankListBean, names that differ only in
 * case.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 我的银行卡（user/account/list）
 */
public class BankListbean extends BaseBean {
    private int code;
    private String msg;
    private List<BankListBean> bankList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public static class BankListBean {
        private String id;
        private String logo;
        /**
         * accountNo is a String, so long numbers keep every digit and any leading zeros.
         */
        private String accountNo;
        private String bankName;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
