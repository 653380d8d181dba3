/*
 * Status response whose data stays a string, so callers parse it before doing sums.
 */
package com.quavovo.entity;

/**
 * 会员代付余额：data为金额
 */
public class VipDayPaymentDataBean extends StatusBean {
    private String data;

    public String getData() {
        return data;
    }
}
