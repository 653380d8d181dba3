/*
 * Carries a single String data field on top of StatusBean.
 */
package com.quavovo.entity;

/**
 * 只带一段文字数据的返回
 */
public class Data3Bean extends StatusBean {
    private String data;

    public String getData() {
        return data;
    }
}
