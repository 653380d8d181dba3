/*
 * Scrolling messages for the mall home: order messages each with an avatar, and withdrawal
 * messages as plain strings, held together under data.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 商城首页的下单/提现消息
 */
public class HomeMsgBean extends StatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each order message pairs text with an avatar, while withdrawMsgList holds text only; the
         * two lists are not tied to each other.
         */
        private List<OrderMsgList2Bean> orderMsgList2;
        private List<String> withdrawMsgList;

        public List<OrderMsgList2Bean> getOrderMsgList2() {
            return orderMsgList2;
        }

        public List<String> getWithdrawMsgList() {
            return withdrawMsgList;
        }

        public static class OrderMsgList2Bean {
            private String msg;
            private String avatarUrl;

            public String getMsg() {
                return msg;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }
        }
    }
}
