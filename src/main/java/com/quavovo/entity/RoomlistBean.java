/*
 * Returns one page of live rooms, each with room and anchor ids, title, cover, the anchor's name
 * and avatar, watch and like counts, and an int room status. SearchRoomBean reuses this shape
 * unchanged.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 首页分类下的直播间分页
 */
public class RoomlistBean extends StatusBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<DataBean> data;

        /**
         * This gives back the stored list itself, which is null when none was set.
         */
        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String anchorId;
            private String title;
            private String coverImage;
            private String nickName;
            private String avatarUrl;
            /**
             * Counts are ints, so a missing value reads 0.
             */
            private int watchNumber;
            private int likeNumber;
            //1 直播中 2 直播回放
            private int roomStatus;

            public String getId() {
                return id;
            }

            public String getAnchorId() {
                return anchorId;
            }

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

            public int getWatchNumber() {
                return watchNumber;
            }

            public int getLikeNumber() {
                return likeNumber;
            }

            /**
             * Any other value, including 0 when the field is absent, falls outside the two states
             * in the field's comment.
             */
            public int getRoomStatus() {
                return roomStatus;
            }
        }
    }
}
