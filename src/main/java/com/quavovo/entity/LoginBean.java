/*
 * Holds a login reply: a token with its expiry time, the role, an invite code, and a second token,
 * rongyunToken. It also holds a rongyunUser that carries its own id, name, portrait and token.
 */
package com.quavovo.entity;

/**
 * 登录的返回：token、角色和融云用户
 */
public class LoginBean extends StatusBean {
    private String token;
    private String expireTime;
    private String role;
    private String inviteCode;
    /**
     * This field and rongyunUser.token both exist, and nothing here keeps them equal, so read the
     * one the caller needs.
     */
    private String rongyunToken;
    private RongyunUserBean rongyunUser;

    public String getToken() {
        return token;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getRole() {
        return role;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getRongyunToken() {
        return rongyunToken;
    }

    public RongyunUserBean getRongyunUser() {
        return rongyunUser;
    }

    public static class RongyunUserBean {
        private String id;
        private String name;
        private String portrait;
        private String token;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getToken() {
            return token;
        }
    }
}
