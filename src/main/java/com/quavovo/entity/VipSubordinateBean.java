/*
 * Holds one page of payment requests from lower members. Each row has the requester's avatar,
 * nickname and time, current level as both id and name, the level asked for, the amount and a
 * status.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;
import java.util.List;

/**
 * 下级的会员代付申请分页
 */
public class VipSubordinateBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String avatarUrl;
        private String nickName;
        private String createTime;
        /**
         * levelId is an int while id is a string, so the two cannot be compared directly.
         */
        private int levelId;
        private String levelName;
        private String upLevelName;
        private String amount;
        private int payStatus;

        public String getId() {
            return id;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLevelId() {
            return levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getUpLevelName() {
            return upLevelName;
        }

        public String getAmount() {
            return amount;
        }

        public int getPayStatus() {
            return payStatus;
        }

        /**
         * The only setter in the row, so a row's status can be changed in place after the page has
         * loaded, without refetching.
         */
        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }
}
