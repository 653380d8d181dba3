/*
 * Holds a page of an anchor's rooms together with the reply's code, message and server time
 * nowTime. Each row has an id, title, cover, start time, avatar, nick name and room code.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 我的直播/我的预告分页（anchor/room/page）
 */
public class LivePlaybackBean extends BaseBean {
    private int code;
    private String msg;
    /**
     * nowTime is a long while each row's startTime is a String. Comparing a start with nowTime
     * therefore needs startTime parsed into the same unit first, and nothing here does that.
     */
    private long nowTime;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getNowTime() {
        return nowTime;
    }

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
            private String title;
            private String coverImage;
            private String startTime;
            private String avatarUrl;
            private String nickName;
            /**
             * A separate key from id in the same row, and nothing here derives one from the other.
             */
            private String roomCode;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getStartTime() {
                return startTime;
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
        }
    }
}
