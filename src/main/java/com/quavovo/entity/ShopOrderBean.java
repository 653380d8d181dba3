/*
 * Returns one page of shop orders with a status code and message. Each order has a number, an int
 * status, totals as text, the buyer's avatar, name and creation time, and a nested list of line
 * items. Reading goes through getPage, then getData, then getOrderDetailsList for each order.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 店铺订单分页（anchor/order/page）
 */
public class ShopOrderBean extends BaseBean {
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
            private String orderNo;
            /**
             * This reads 0 when absent, and this class gives no meaning to its values.
             */
            private int orderStatus;
            /**
             * totalPrice and totalNumber are strings, and nothing here checks that they match the
             * sums of the line items below.
             */
            private String totalPrice;
            private String totalNumber;
            private String avatarUrl;
            private String nickName;
            private String createTime;
            private List<OrderDetailsListBean> orderDetailsList;

            public String getOrderNo() {
                return orderNo;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getTotalNumber() {
                return totalNumber;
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

            /**
             * This returns the stored list itself, which is null when none was set, so check it
             * before iterating, and note that changes to it affect this order.
             */
            public List<OrderDetailsListBean> getOrderDetailsList() {
                return orderDetailsList;
            }

            public static class OrderDetailsListBean {
                private String coverImage;
                private String goodsName;
                private String specification;
                /**
                 * Line price and quantity are text, so a line total needs both parsed; for
                 * example, "2.50" and "3" give 7.50.
                 */
                private String price;
                private String number;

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
            }
        }
    }
}
