/*
 * The entered amount arrives as the String data and must be parsed before use.
 */
package com.quavovo.entity;

/**
 * 已入账金额：data为金额
 */
public class GoodsBalanceRecordBean extends StatusBean {
    private String data;

    public String getData() {
        return data;
    }
}
