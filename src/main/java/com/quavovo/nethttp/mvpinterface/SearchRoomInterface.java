/*
 * Two callbacks: a room search page on success or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.SearchRoomBean;

public interface SearchRoomInterface {
    void onSuccess(SearchRoomBean.PageBean bean);

    void onFailure(String mess);
}
