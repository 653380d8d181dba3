/*
 * Describes one live room: display text and images, the anchor and shop, codes for the room and
 * its chat room, separate live and replay URLs, and int status and count fields. All of these live
 * in a nested RoomBean reached through getRoom.
 */
package com.quavovo.entity;

/**
 * 直播间的返回
 */
public class RoomliveBean extends StatusBean {
    private RoomBean room;

    /**
     * This is null until filled, so check it before calling any RoomBean getter.
     */
    public RoomBean getRoom() {
        return room;
    }

    public static class RoomBean {
        private String title;
        private String coverImage;
        private String nickName;
        private String avatarUrl;
        private String shopName;
        private String roomCode;
        private String chatroomId;
        /**
         * The pull URL and the replay URL are plain strings that stay null when absent, and
         * nothing here chooses between them.
         */
        private String pullUrl;
        private String paybackUrl;
        private int playType;
        private int roomStatus;
        private int attentionStatus;
        private int likeNumber;
        private int watchNumber;
        /**
         * Unlike the int counts above, the goods count is text and needs parsing for arithmetic.
         */
        private String goodsCount;
        private String area;

        public String getTitle() {
            return title;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getShopName() {
            return shopName;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getChatroomId() {
            return chatroomId;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public String getPaybackUrl() {
            return paybackUrl;
        }

        public int getPlayType() {
            return playType;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public int getAttentionStatus() {
            return attentionStatus;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public int getWatchNumber() {
            return watchNumber;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getArea() {
            return area;
        }
    }
}
