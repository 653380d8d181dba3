/*
 * Holds one order's detail together with the server time nowTime. The order covers receiver and
 * address, price parts, payment, create, pay and receive times, and order lines that each carry
 * goods data plus delivery and service status codes. Only the line type implements Serializable,
 * so a single line can be used where a Serializable is required. An ObjectOutputStream given a
 * whole OrderBean throws NotSerializableException.
 */
package com.quavovo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情的返回：订单和服务器当前时间
 */
public class MyOrderDetailedBean extends StatusBean {
    private OrderBean order;
    /**
     * nowTime is a long while createTime and payTime are Strings. Working out the elapsed time
     * since creation needs those parsed into the same unit first, and nothing here converts them.
     */
    private long nowTime;

    public OrderBean getOrder() {
        return order;
    }

    public long getNowTime() {
        return nowTime;
    }

    public static class OrderBean {
        private String id;
        private String orderNo;
        /**
         * Reads 0 when absent, and the codes are not mapped to labels here.
         */
        private int orderStatus;
        private String supplierId;
        private String receiverName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;
        /**
         * totalPrice, expressPrice, the two discounts and payment are separate Strings, and
         * nothing here derives payment from the others. A caller checking them must parse all
         * five.
         */
        private String totalPrice;
        private String expressPrice;
        private String activityDiscount;
        private String couponDiscount;
        private String payment;
        private String createTime;
        private String payTime;
        private String receiverTime;
        private List<OrderDetailsListBean> orderDetailsList;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getExpressPrice() {
            return expressPrice;
        }

        public String getActivityDiscount() {
            return activityDiscount;
        }

        public String getCouponDiscount() {
            return couponDiscount;
        }

        public String getPayment() {
            return payment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getReceiverTime() {
            return receiverTime;
        }

        public List<OrderDetailsListBean> getOrderDetailsList() {
            return orderDetailsList;
        }

        /**
         * Its fields are only String and int, so each line serializes by value on its own.
         */
        public static class OrderDetailsListBean implements Serializable {
            private String id;
            private String goodsName;
            private String coverImage;
            private String specification;
            private String price;
            private String number;
            /**
             * goodsPayment sits beside price and number, but nothing here computes it from them,
             * so it is used as it was filled.
             */
            private String goodsPayment;
            private String expressPrice;
            /**
             * deliverStatus and serviceStatus are separate int codes on each line, each 0 when
             * absent. Lines of one order can therefore be in different states.
             */
            private int deliverStatus;
            private int serviceStatus;

            public String getId() {
                return id;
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

            public String getGoodsPayment() {
                return goodsPayment;
            }

            public String getExpressPrice() {
                return expressPrice;
            }

            public int getDeliverStatus() {
                return deliverStatus;
            }

            public int getServiceStatus() {
                return serviceStatus;
            }
        }
    }
}
