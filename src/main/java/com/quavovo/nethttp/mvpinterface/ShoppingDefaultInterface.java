/*
 * Two callbacks: a goods page on success or an error message on failure. This is the same shape as
 * the mall search callbacks.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.ShoppingDefaultBean;

public interface ShoppingDefaultInterface {

    void onSuccess(ShoppingDefaultBean.PageBean bean);

    void onFailure(String mess);


}
