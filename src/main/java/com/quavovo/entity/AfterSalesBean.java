/*
 * Maps one page of after-sales records: nowTime is a long, while each record's times, amounts and
 * counts come as Strings. Code reading it must parse those strings before comparing them with
 * nowTime or doing arithmetic, and must null-check page and its data list.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 我的售后分页的返回，nowTime为服务器当前时间（毫秒）
 */
public class AfterSalesBean extends StatusBean {
    private long nowTime;
    private PageBean page;

    /**
     * nowTime is 0 when the key is missing, since the primitive default is kept.
     */
    public long getNowTime() {
        return nowTime;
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
            private String id;
            //售后类型：1退货 2换货 3退款
            private int type;
            /**
             * serviceStatus is kept as a raw int; nothing in this class maps it to a meaning.
             */
            private int serviceStatus;
            private String shopName;
            private String goodsName;
            private String coverImage;
            private String specification;
            private String price;
            private String number;
            /**
             * refundMoney, price and number are independent Strings; nothing here ties refundMoney
             * to price times number.
             */
            private String refundMoney;
            /**
             * These three times are Strings, not longs like nowTime, so parse them before any
             * comparison.
             */
            private String supplierDisposeTime;
            private String userExpressTime;
            private String lastTime;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getServiceStatus() {
                return serviceStatus;
            }

            public String getShopName() {
                return shopName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getSpecification() {
                return specification;
            }

            public String getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }

            public String getRefundMoney() {
                return refundMoney;
            }

            public String getSupplierDisposeTime() {
                return supplierDisposeTime;
            }

            public String getUserExpressTime() {
                return userExpressTime;
            }

            public String getLastTime() {
                return lastTime;
            }
        }
    }
}
