/*
 * Returns one page of after-sales cases for a shop, with a status code, message and nowTime at the
 * top. Each case has its service number, int type and status, goods details, refund amount,
 * several time strings, and the buyer's avatar and name. Reading goes through getPage, then
 * getData, then the DataBean getters.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 店铺售后分页（anchor/order/service/page）
 */
public class ShopAfterOrderBean extends BaseBean {
    private int code;
    private String msg;
    /**
     * This is a long, so it can hold values beyond the int range, and it reads 0 when absent. The
     * time fields below are strings, so comparing them with this value needs them parsed first.
     */
    private long nowTime;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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
            private String serviceNo;
            /**
             * type and serviceStatus are ints that default to 0, and this class gives no meaning
             * to their values.
             */
            private int type;
            private int serviceStatus;
            private String coverImage;
            private String goodsName;
            private String specification;
            private String price;
            private String number;
            /**
             * Money and quantity fields are strings, so summing refunds across a page needs each
             * one parsed, and a null entry will fail that parse.
             */
            private String refundMoney;
            private String supplierDisposeTime;
            private String userExpressTime;
            private String lastTime;
            private String avatarUrl;
            private String nickName;
            private String createTime;

            public String getServiceNo() {
                return serviceNo;
            }

            public int getType() {
                return type;
            }

            public int getServiceStatus() {
                return serviceStatus;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getGoodsName() {
                return goodsName;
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

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
