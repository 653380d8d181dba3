/*
 * Holds one page of points exchange records. Each row has an order number, goods name, time,
 * receiver name and phone, the points and price, and an order status code.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 积分兑换记录分页
 */
public class IntergralExchangeRecordBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private String goodsName;
        private String createTime;
        private String receiverName;
        private String phone;
        private String points;
        private String price;
        /**
         * The only int in the row, so it reads 0 when the value is absent. Nothing here maps the
         * codes to labels.
         */
        private int orderStatus;

        public String getOrderNo() {
            return orderNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPoints() {
            return points;
        }

        public String getPrice() {
            return price;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
