/*
 * One page of pending-earnings entries with the same shape as the earnings list: type, typeName,
 * amount and createTime.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 待入账明细分页：type 0分享 1团队
 */
public class GoodsToBeUnEntryEarningsListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 0 is share and 1 is team per the class comment; absent values also read 0, so type alone
         * cannot tell an absent value from share, while typeName carries the text.
         */
        private int type;
        private String typeName;
        private String amount;
        private String createTime;

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
