/*
 * Wraps one page of followed accounts, each with an id, a display name, an avatar and an anchorNo,
 * reached through getPage and then getData.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 我的关注分页的返回
 */
public class MyfollowBean extends StatusBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<DataBean> data;

        /**
         * This hands back the stored list itself, which is null when no list was set, so check it
         * before iterating.
         */
        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String nickName;
            private String avatarUrl;
            private String anchorNo;

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getAnchorNo() {
                return anchorNo;
            }
        }
    }
}
