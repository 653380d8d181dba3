/*
 * Holds one page of the user's orders. Each order has an id, status code, payment, shop name,
 * supplier id and a list of order lines. Each line has its own id, comId, goods name, cover,
 * specification, price, number and express price.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 我的订单分页的返回
 */
public class MyOrderBean extends StatusBean {
    private PageBean page;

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
            /**
             * An int that reads 0 when absent, and no labels for the codes are defined here.
             */
            private int orderStatus;
            /**
             * Stored as it was filled. Nothing here sums the lines' price times number plus
             * expressPrice to check it.
             */
            private String payment;
            private String shopName;
            private String supplierId;
            private List<OrderDetailsListBean> orderDetailsList;

            public String getId() {
                return id;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getPayment() {
                return payment;
            }

            public String getShopName() {
                return shopName;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public List<OrderDetailsListBean> getOrderDetailsList() {
                return orderDetailsList;
            }

            public static class OrderDetailsListBean {
                private String id;
                /**
                 * comId is an int while id is a String, so the two cannot be compared directly.
                 */
                private int comId;
                private String goodsName;
                private String coverImage;
                private String specification;
                private String price;
                /**
                 * A String, so a line with price "9.90" and number "3" must be parsed to give
                 * 29.7.
                 */
                private String number;
                private String expressPrice;

                public String getId() {
                    return id;
                }

                public int getComId() {
                    return comId;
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

                public String getExpressPrice() {
                    return expressPrice;
                }
            }
        }
    }
}
