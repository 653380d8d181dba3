/*
 * Holds a list of recharge entries, each with a description, a fee kept as text and a creation
 * time.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 充值记录分页
 */
public class RechargeRecord1Bean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String desc;
        /**
         * Fees are strings, so totals across entries need each fee parsed first.
         */
        private String fee;
        private String createTime;

        public String getDesc() {
            return desc;
        }

        public String getFee() {
            return fee;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
