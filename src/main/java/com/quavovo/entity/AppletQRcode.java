/*
 * Holds the generated code's image address as a plain String, read-only.
 */
package com.quavovo.entity;

/**
 * 小程序码的返回
 */
public class AppletQRcode extends StatusBean {
    private String wxacodeUrl;

    public String getWxacodeUrl() {
        return wxacodeUrl;
    }
}
