package com.quavovo.entity;

/**
 * 搜索直播间的分页（与RoomlistBean同样的结构）
 */
public class SearchRoomBean extends RoomlistBean {
}
