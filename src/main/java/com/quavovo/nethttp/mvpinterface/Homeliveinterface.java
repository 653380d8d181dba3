/*
 * Delivers one page's room list items, or a failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.RoomlistBean;

import java.util.List;

public interface Homeliveinterface {
    void onSuccessRoomlist(List<RoomlistBean.PageBean.DataBean> info);
    void onFailure(String msg);
}
