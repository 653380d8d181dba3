/*
 * Adds the smCode string to the inherited code and msg.
 */
package com.quavovo.entity;

/**
 * 发送短信验证码的返回
 */
public class SmsCodeBean extends StatusBean {
    private String smCode;

    public String getSmCode() {
        return smCode;
    }
}
