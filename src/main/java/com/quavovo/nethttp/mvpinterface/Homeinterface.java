/*
 * Delivers banner list items and room category items through separate successes, or a failure
 * message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.BannerBean;
import com.quavovo.entity.RoomtypeBean;

import java.util.List;

public interface Homeinterface {
    void onSuccess(List<BannerBean.BannerListBean> info);
    void onSuccessRoomType(List<RoomtypeBean.CategoryListBean> info);
    void onFailure(String msg);
}
