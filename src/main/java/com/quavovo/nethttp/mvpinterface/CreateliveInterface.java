/*
 * The created live bean, an OSS bean and a push URL bean each have their own success method, plus
 * one failure callback.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.CreateliveBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StartLivePushURLBean;

public interface CreateliveInterface {
    void onSuccessCreate (CreateliveBean bean);
    void onSuccess (OssBean bean);
    void onSuccessPushUrl (StartLivePushURLBean bean);
    void onFailure (String msg);
}
