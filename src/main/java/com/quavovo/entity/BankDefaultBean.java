/*
 * Maps the withdrawable balance and the default account: code and msg on this class, balance as a
 * String, and account as a nested object with id, number and bank name.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 可提现余额与默认卡（user/account/defaults）
 */
public class BankDefaultBean extends BaseBean {
    private int code;
    private String msg;
    /**
     * balance is a String and needs parsing before any numeric comparison.
     */
    private String balance;
    /**
     * account is null when the key is absent, so check it before showing the default account.
     */
    private AccountBean account;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBalance() {
        return balance;
    }

    public AccountBean getAccount() {
        return account;
    }

    public static class AccountBean {
        private String id;
        private String accountNo;
        private String bankName;

        public String getId() {
            return id;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
