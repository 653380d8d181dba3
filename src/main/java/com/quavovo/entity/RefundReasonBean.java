/*
 * Lists refund reasons, each with an id and text, and lets each entry carry a selected flag that
 * can be changed.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 退款原因列表
 */
public class RefundReasonBean extends StatusBean {
    private List<ReasonListBean> reasonList;

    public List<ReasonListBean> getReasonList() {
        return reasonList;
    }

    public static class ReasonListBean {
        private String id;
        private String reason;
        /**
         * This defaults to false, and nothing here stops several entries from being true at once,
         * so the caller must keep any single-choice rule.
         */
        private boolean isselect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }
}
