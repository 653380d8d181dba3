/*
 * Most responses here extend this class. They add payload fields and read code and msg through
 * these getters.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 接口的状态：code为0是成功，msg为服务器的提示
 */
public class StatusBean extends BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
