/*
 * Provides an anchor's card: nickname, avatar and rongyunUserId as text, and int values for room
 * number, fans and likes.
 */
package com.quavovo.entity;

/**
 * 主播卡片的返回
 */
public class RoomLiveAnchorBean extends StatusBean {
    private AnchorInfoBean anchorInfo;

    public AnchorInfoBean getAnchorInfo() {
        return anchorInfo;
    }

    public static class AnchorInfoBean {
        private String nickName;
        private String avatarUrl;
        private String rongyunUserId;
        /**
         * roomNumber and the counts below are ints, so they read 0 rather than null when absent,
         * and a card cannot tell a real zero from a missing value.
         */
        private int roomNumber;
        private int fansNumber;
        private int likeNumber;

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getRongyunUserId() {
            return rongyunUserId;
        }

        public int getRoomNumber() {
            return roomNumber;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public int getLikeNumber() {
            return likeNumber;
        }
    }
}
