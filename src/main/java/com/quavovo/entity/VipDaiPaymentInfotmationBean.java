/*
 * Describes one payment request sent upward. It holds the request id and status, the other party's
 * avatar, nickname and creation time, the current and next level names, and the amount.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 向上级申请的会员代付：上级资料和申请状态
 */
public class VipDaiPaymentInfotmationBean extends BaseBean {
    private String payId;
    /**
     * The only int field. payId and amount stay strings, so amount must be parsed before any
     * arithmetic.
     */
    private int payStatus;
    private String avatarUrl;
    private String nickName;
    private String createTime;
    private String levelName;
    private String nextLevelName;
    private String amount;

    public String getPayId() {
        return payId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public String getAmount() {
        return amount;
    }
}
