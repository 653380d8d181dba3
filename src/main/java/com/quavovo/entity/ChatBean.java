/*
 * Holds the chat user info returned for an id, namely a display name and a portrait, on top of the
 * StatusBean fields.
 */
package com.quavovo.entity;

/**
 * 融云用户信息的返回
 */
public class ChatBean extends StatusBean {
    /**
     * Null unless filled from outside; there is no setter.
     */
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class UserInfoBean {
        private String id;
        private String name;
        private String portrait;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}
