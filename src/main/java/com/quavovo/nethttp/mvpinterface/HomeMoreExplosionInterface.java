/*
 * Delivers a HomeNewExplosionListBean on success, or a failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.HomeNewExplosionListBean;

public interface HomeMoreExplosionInterface {
    void onSuccessExplosion(HomeNewExplosionListBean info);
    void onFailure(String msg);
}
