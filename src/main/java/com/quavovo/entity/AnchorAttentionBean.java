package com.quavovo.entity;

/**
 * 关注/取消关注主播的返回：1已关注 0未关注
 */
public class AnchorAttentionBean extends StatusBean {
    /**
     * After a toggle, attentionStatus holds the new state; it stays 0 if the key is absent.
     */
    private int attentionStatus;

    public int getAttentionStatus() {
        return attentionStatus;
    }
}
