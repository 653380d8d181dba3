/*
 * Delivers one HomeHotmoneyBean on success, or a failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.HomeHotmoneyBean;

public interface HomeHotmoneyInterface {

    void onHotListSuccess(HomeHotmoneyBean homeHotmoneyBeans);

    void onFailure(String msg);
}
