/*
 * Describes one finished live-stream replay: a status code and message at the top, and under room
 * the replay URL, cover, start and end times, and the stream's audience and sales figures.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 直播回放详情（anchor/room/back）
 */
public class PlayBackBean extends BaseBean {
    /**
     * This is an int, so a missing value reads 0, while msg below stays null in the same case.
     */
    private int code;
    private String msg;
    private RoomBean room;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RoomBean getRoom() {
        return room;
    }

    public static class RoomBean {
        private String paybackUrl;
        private String coverImage;
        private String startTime;
        private String endTime;
        /**
         * These counts and money totals are strings, so arithmetic or sorting needs the caller to
         * parse each one, and a null or non-numeric value will fail that parse.
         */
        private String highestOnline;
        private String shareNum;
        private String goodsPoints;
        private String watchNumber;
        private String totalOrder;
        private String soldAmount;
        private String commission;

        public String getPaybackUrl() {
            return paybackUrl;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHighestOnline() {
            return highestOnline;
        }

        public String getShareNum() {
            return shareNum;
        }

        public String getGoodsPoints() {
            return goodsPoints;
        }

        public String getWatchNumber() {
            return watchNumber;
        }

        public String getTotalOrder() {
            return totalOrder;
        }

        public String getSoldAmount() {
            return soldAmount;
        }

        public String getCommission() {
            return commission;
        }
    }
}
