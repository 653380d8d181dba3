/*
 * Wraps one int code, read-only once built; it stays 0 if never set.
 */
package com.quavovo.common;

/**
 * 总线上的支付结果：code为微信支付的返回码
 */
public class RxBusBean {
    private int code;

    public int getCode() {
        return code;
    }
}
