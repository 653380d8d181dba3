/*
 * Wraps the anchor's application record: status, shop name, avatar and remark. anchorEnter is null
 * when the response has no such key.
 */
package com.quavovo.entity;

/**
 * 主播入驻申请：enterStatus 0审核中 2审核拒绝
 */
public class AnchorApplyInfoBean extends StatusBean {
    private AnchorEnterBean anchorEnter;

    public AnchorEnterBean getAnchorEnter() {
        return anchorEnter;
    }

    public static class AnchorEnterBean {
        /**
         * enterStatus defaults to 0 when missing, which reads the same as the in-review state.
         */
        private int enterStatus;
        private String shopName;
        private String shopAvatar;
        private String remark;

        public int getEnterStatus() {
            return enterStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public String getRemark() {
            return remark;
        }
    }
}
