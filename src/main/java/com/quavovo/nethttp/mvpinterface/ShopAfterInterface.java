/*
 * Callbacks that deliver a page together with a long time value, or an error message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.ShopAfterOrderBean;

public interface ShopAfterInterface {
    void onSuccess(ShopAfterOrderBean.PageBean bean, long time);

    void onFailure(String mess);

}
