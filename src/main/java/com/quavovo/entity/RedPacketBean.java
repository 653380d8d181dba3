/*
 * Carries a single balance value, kept as a string in data.
 */
package com.quavovo.entity;

/**
 * 余额的返回
 */
public class RedPacketBean extends StatusBean {
    private String data;

    public String getData() {
        return data;
    }
}
