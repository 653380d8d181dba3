/*
 * Two callbacks: a room bean on success or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.PlayBackBean;

public interface PlayVideoInterface {
    void onSuccess(PlayBackBean.RoomBean bean);
    void onFailure(String mess);
}
