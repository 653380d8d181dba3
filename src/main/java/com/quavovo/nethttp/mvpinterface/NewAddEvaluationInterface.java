/*
 * Callbacks for an OssBean result, an argument-free add notice, and an error message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.OssBean;

public interface NewAddEvaluationInterface {

    void onSuccess(OssBean bean);

    void onSueecssNewAdd();

    void onFailure(String mess);
}
