/*
 * Holds a team summary: how many members joined today, plus one page of member records with
 * profile, join time, sales figures and level. The outer bean reaches the page through
 * getUserPage, and the page holds one DataBean per member. No class here has setters, so every
 * field keeps its Java default until it is filled from outside.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 我的团队：今日新增和成员分页
 */
public class MyTeamBean extends BaseBean {
    private String todayMember;
    /**
     * This is null until it is filled, so check it before calling getData or getTotalCount.
     */
    private UserPageBean userPage;

    public String getTodayMember() {
        return todayMember;
    }

    public UserPageBean getUserPage() {
        return userPage;
    }

    public static class UserPageBean {
        private String totalCount;
        private List<DataBean> data;

        public String getTotalCount() {
            return totalCount;
        }

        /**
         * This returns the stored list itself, not a copy, so a caller's edits change this page,
         * and it is null when no list was set.
         */
        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String avatarUrl;
            private String nickName;
            private String phone;
            private String createTime;
            private String currMonthSale;
            private String totalSale;
            /**
             * This reads 0 when absent, while the String fields beside it read null.
             */
            private int levelId;
            private String levelName;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPhone() {
                return phone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCurrMonthSale() {
                return currMonthSale;
            }

            public String getTotalSale() {
                return totalSale;
            }

            public int getLevelId() {
                return levelId;
            }

            public String getLevelName() {
                return levelName;
            }
        }
    }
}
