/*
 * Stand-in for the Rong Cloud IM message content base (io.rong.imlib.model.MessageContent),
 * which no registry serves: every content type can carry the sender's UserInfo. Only the members
 * that the app calls.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
