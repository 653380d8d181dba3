/*
 * Maps one page of withdrawal records: code and msg on this class, and page.data items with a
 * number, account description, amount, status and creation time. page and data are null if their
 * keys are absent.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 提现记录分页（anchor/withdraw/page）
 */
public class BankWithdrawalRecordBean extends BaseBean {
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
            private String withdrawNo;
            private String accountDesc;
            /**
             * amount is a String, so totals need parsing first.
             */
            private String amount;
            /**
             * withdrawStatus is a raw int with no mapping in this class, and reads 0 when absent.
             */
            private int withdrawStatus;
            private String createTime;

            public String getWithdrawNo() {
                return withdrawNo;
            }

            public String getAccountDesc() {
                return accountDesc;
            }

            public String getAmount() {
                return amount;
            }

            public int getWithdrawStatus() {
                return withdrawStatus;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
