/*
 * Holds a single pinned live room: room and anchor ids, title, cover, nick name, avatar, watch
 * count and room status, all read-only.
 */
package com.quavovo.entity;

import com.quavovo.base.BaseBean;

/**
 * 直播页置顶的直播间
 */
public class LiveNewTopBean extends BaseBean {
    private String id;
    private String anchorId;
    private String title;
    private String coverImage;
    private String nickName;
    private String avatarUrl;
    /**
     * An int, so a missing count shows as 0 rather than null.
     */
    private int watchNumber;
    //1 直播中 2 直播回放
    private int roomStatus;

    public String getId() {
        return id;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getWatchNumber() {
        return watchNumber;
    }

    public int getRoomStatus() {
        return roomStatus;
    }
}
