/*
 * Wraps one page of merchant invitation records; code and msg are declared here rather than
 * inherited from StatusBean, and the records sit two levels down under page.data.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 商家邀请分页（anchor/supplier/log/page）
 */
public class BusinessBean extends BaseBean {
    private int code;
    private String msg;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Callers reach the rows through getPage().getData(), and either step can return null.
     */
    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String logo;
            private String supplierName;
            private String relationTime;
            /**
             * An int, so it reads 0 when no value was given; the meaning of each status value is
             * not defined in this class.
             */
            private int relationStatus;

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getRelationTime() {
                return relationTime;
            }

            public int getRelationStatus() {
                return relationStatus;
            }
        }
    }
}
