/*
 * Result callbacks for an after-sales request. Upload errors go to onFailureUpload rather than
 * onFailure, and a submitted request reports a message string.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.OssBean;
import com.quavovo.entity.RefundReasonBean;

import java.util.List;

public interface RefundInterface {
    void onSuccess(List<RefundReasonBean.ReasonListBean> bean);
    void onSuccessosskey(OssBean bean);
    void onFailure(String mess);

    void onSuccessAddaftersales(String mess);

    void onFailureUpload(String mess);
}
