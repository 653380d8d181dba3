/*
 * Returned when a stream starts, with the push address and chat room id. It declares its own code
 * and msg rather than extending StatusBean.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 推流地址（PUT room/status）
 */
public class StartLivePushURLBean extends BaseBean {
    private int code;
    private String msg;
    private String pushUrl;
    private String chatroomId;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getChatroomId() {
        return chatroomId;
    }
}
