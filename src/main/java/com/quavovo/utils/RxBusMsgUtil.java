/*
 * Pairs a payload with an int code; both are fixed at construction, and only the payload has a
 * getter.
 */
package com.quavovo.utils;

/**
 * 总线消息：obj为内容，code为消息类型
 */
public class RxBusMsgUtil {
    private Object obj;
    private int code;

    public RxBusMsgUtil(Object obj, int code) {
        this.obj = obj;
        this.code = code;
    }

    public Object getObj() {
        return obj;
    }
}
