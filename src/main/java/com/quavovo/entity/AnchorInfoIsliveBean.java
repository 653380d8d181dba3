/*
 * Maps the anchor's current live room, if any: code and msg sit on this class, and room holds the
 * room's stream and display data. Callers must null-check getRoom before reading from it. Display
 * fields are Strings, while watch and like counts are longs.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 主播进行中的直播间（anchor/room/enter），没有时room为空
 */
public class AnchorInfoIsliveBean extends BaseBean {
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
        private String id;
        /**
         * roomStatus and playType are raw ints with no mapping in this class; both read 0 when
         * absent.
         */
        private int roomStatus;
        private int playType;
        /**
         * pushUrl and chatroomId are opaque Strings passed on as sent; nothing here checks them.
         */
        private String pushUrl;
        private String chatroomId;
        private String title;
        private String coverImage;
        private String avatarUrl;
        private String nickName;
        private String roomCode;
        private String area;
        /**
         * Counts are long, so values beyond int range parse without overflow; for example
         * 3000000000 fits here but not in an int.
         */
        private long watchNumber;
        private long likeNumber;

        public String getId() {
            return id;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public int getPlayType() {
            return playType;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public String getChatroomId() {
            return chatroomId;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getArea() {
            return area;
        }

        public long getWatchNumber() {
            return watchNumber;
        }

        public long getLikeNumber() {
            return likeNumber;
        }
    }
}
