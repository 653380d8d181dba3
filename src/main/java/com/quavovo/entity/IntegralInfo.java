/*
 * Holds one page of points entries, each with a name, an amount kept as text and a creation time.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 积分明细分页
 */
public class IntegralInfo extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * A String, so it must be parsed before any arithmetic.
         */
        private String amount;
        private String createTime;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
