/*
 * Reply to creating a live room: code and msg are declared here, together with the new room id and
 * room code and the host's name and avatar.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 创建直播间（POST room）
 */
public class CreateliveBean extends BaseBean {
    private int code;
    private String msg;
    private String roomId;
    /**
     * A long, so it reads 0 when absent; the name stands as written.
     */
    private long mowTime;
    private String avatarUrl;
    private String nickName;
    private String roomCode;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getMowTime() {
        return mowTime;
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
