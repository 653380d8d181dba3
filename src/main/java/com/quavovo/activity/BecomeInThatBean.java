/*
 * Carries StatusBean's fields plus enterFee, whose single value fee is a String exposed only by a
 * getter.
 */
package com.quavovo.activity;

import com.quavovo.entity.StatusBean;

/**
 * 主播入驻费用说明
 */
public class BecomeInThatBean extends StatusBean {
    private EnterFeeBean enterFee;

    public EnterFeeBean getEnterFee() {
        return enterFee;
    }

    public static class EnterFeeBean {
        private String fee;

        public String getFee() {
            return fee;
        }
    }
}
