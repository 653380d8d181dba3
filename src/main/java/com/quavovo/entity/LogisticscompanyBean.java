/*
 * A plain name and code pair with setters. It extends nothing, so unlike the other beans it
 * carries no inherited fields.
 */
package com.quavovo.entity;

/**
 * 快递公司（assets/logisticscompany.json）
 */
public class LogisticscompanyBean {
    private String expressName;
    private String expressCode;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }
}
