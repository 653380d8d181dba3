/*
 * Holds one page of team or area orders as a list of rows. Each row is one order: the buyer's
 * avatar and nickname, order number, earnings and payment as strings, area name, pay time and
 * status.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 团队/区域订单分页
 */
public class TeamOrderListBean extends BaseBean {
    /**
     * Stays null when nothing sets it, so a missing page differs from an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private String avatarUrl;
        private String nickName;
        private String earnings;
        private String payment;
        private String areaName;
        private String payTime;
        /**
         * Status comes twice: as ready text in statusName and as an int in orderStatus. Compare on
         * the int, not on the text.
         */
        private String statusName;
        private int orderStatus;

        public String getOrderNo() {
            return orderNo;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getEarnings() {
            return earnings;
        }

        public String getPayment() {
            return payment;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
