/*
 * Two callbacks: a goods page on success or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.ShoppingDefaultBean;

public interface SearchMallInterface {

    void onSuccess(ShoppingDefaultBean.PageBean bean);

    void onFailure(String mess);
}
