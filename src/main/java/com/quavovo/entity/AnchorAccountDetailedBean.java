/*
 * Maps one page of an anchor's account entries: code and msg are fields of this class, and
 * page.data lists entries that each hold a description, an amount and a creation time, all
 * Strings.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 主播账户明细分页（anchor/bill/page）
 */
public class AnchorAccountDetailedBean extends BaseBean {
    private int code;
    private String msg;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String details;
            /**
             * amount is a String, so sums across entries need parsing; its sign is whatever the
             * server sends.
             */
            private String amount;
            private String createTime;

            public String getDetails() {
                return details;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
