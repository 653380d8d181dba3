/*
 * Carries a withdraw reply: a numeric code and message, plus a DataBean holding the amount, a
 * description and the expected date, all kept as text.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 提现结果（anchor/withdraw）
 */
public class ImmediateSuccessBean extends BaseBean {
    /**
     * Stays 0 when the reply carries no code, because an int field defaults to zero.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private String desc;
        private String expectDate;

        public String getMoney() {
            return money;
        }

        public String getDesc() {
            return desc;
        }

        public String getExpectDate() {
            return expectDate;
        }
    }
}
