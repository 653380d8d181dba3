/*
 * Result callbacks that deliver room data, one page bean, or an error message, each through its
 * own method.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.MyNewBean;

public interface MyNewInterface {
    void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean roomBean);

    void onSuccess(MyNewBean bean);

    void onFailure(String mess);
}
