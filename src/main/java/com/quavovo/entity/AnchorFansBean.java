/*
 * Maps one page of fans, each with id, avatar, nickname, attention flag and user status; code and
 * msg are declared on this class. page and its data list are null when their keys are absent.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

import java.util.List;

/**
 * 我的粉丝分页（anchor/fans/page），关注（anchor/attention）只读code/msg
 */
public class AnchorFansBean extends BaseBean {
    private int code;
    private String msg;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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
            private String avatarUrl;
            private String nickName;
            private int attentionStatus;
            /**
             * userStatus is a raw int with no mapping in this class.
             */
            private int userStatus;

            public String getId() {
                return id;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public int getAttentionStatus() {
                return attentionStatus;
            }

            /**
             * The only setter: after a follow toggle the item's flag can be changed in place, so
             * its row redraws without refetching the page.
             */
            public void setAttentionStatus(int attentionStatus) {
                this.attentionStatus = attentionStatus;
            }

            public int getUserStatus() {
                return userStatus;
            }
        }
    }
}
