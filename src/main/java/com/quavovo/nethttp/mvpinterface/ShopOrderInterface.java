/*
 * Two callbacks: an order page on success or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.ShopOrderBean;

public interface ShopOrderInterface {
    void onSuccess(ShopOrderBean.PageBean bean);

    void onFailure(String mess);

}
