/*
 * Anchor display profile with its own code and msg fields, nesting avatar, nickname, intro, image
 * and area under anchorInfo.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 主播展示信息（anchor/info）
 */
public class DisplayAnchorInformatiomBean extends BaseBean {
    private int code;
    private String msg;
    /**
     * Null unless filled; reading any profile field means checking this first.
     */
    private AnchorInfoBean anchorInfo;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AnchorInfoBean getAnchorInfo() {
        return anchorInfo;
    }

    public static class AnchorInfoBean {
        private String avatarUrl;
        private String nickName;
        private String selfIntro;
        /**
         * One String holding the image value; this class does no splitting or parsing of it.
         */
        private String selfImage;
        private String area;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSelfIntro() {
            return selfIntro;
        }

        public String getSelfImage() {
            return selfImage;
        }

        public String getArea() {
            return area;
        }
    }
}
