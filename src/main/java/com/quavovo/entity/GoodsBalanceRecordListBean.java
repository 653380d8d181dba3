/*
 * One page of balance entries, each a type name, an amount and a creation time, all as Strings.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 余额明细分页
 */
public class GoodsBalanceRecordListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String typeName;
        /**
         * Kept as text; any sign or formatting is shown as received, since nothing here parses it.
         */
        private String amount;
        private String createTime;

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
