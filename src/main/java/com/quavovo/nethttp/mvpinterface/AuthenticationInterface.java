/*
 * Callbacks delivering an OSS bean, stored certificate info, a data-free save success, or a
 * failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.OssBean;
import com.quavovo.entity.UserCertBean;

public interface AuthenticationInterface {
    void onSuccess(OssBean data);
    void onSuccessSave();
    void onFailure(String msg);

    void onSuccessUserCert(UserCertBean.CertInfoBean certInfo);
}
