/*
 * Mutable holder of six strings: a sender name and portrait, a receiver name and portrait, and two
 * user values, each read and written through its own getter and setter with no checks.
 */
package com.quavovo.utils;

public class Extra {
    /**
     * Every field starts as null until set, and getters return whatever was last stored, null
     * included.
     */
    private String sendName;
    private String sendPortrait;
    private String receiveName;
    private String receivePortrait;
    /**
     * Underscored names carry into the accessors, such as getWelcome_user and setLike_user.
     */
    private String welcome_user;
    private String like_user;

    public String getLike_user() {
        return like_user;
    }

    public void setLike_user(String like_user) {
        this.like_user = like_user;
    }

    public String getWelcome_user() {
        return welcome_user;
    }

    public void setWelcome_user(String welcome_user) {
        this.welcome_user = welcome_user;
    }

    public String getReceivePortrait() {
        return receivePortrait;
    }

    public void setReceivePortrait(String receivePortrait) {
        this.receivePortrait = receivePortrait;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getSendPortrait() {
        return sendPortrait;
    }

    public void setSendPortrait(String sendPortrait) {
        this.sendPortrait = sendPortrait;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }
}
