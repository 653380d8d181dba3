/*
 * Delivers a HomeMarketListBean on success, or a failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.HomeMarketListBean;

public interface HomeMoreNewOPeopleInterface {
    void onSuccessMarketList(HomeMarketListBean info);
    void onFailure(String msg);
}
