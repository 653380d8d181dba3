/*
 * The pending amount arrives as the String data and must be parsed before use.
 */
package com.quavovo.entity;

/**
 * 待入账收益：data为金额
 */
public class GoodsToBeUnEntryEarningsBean extends StatusBean {
    private String data;

    public String getData() {
        return data;
    }
}
