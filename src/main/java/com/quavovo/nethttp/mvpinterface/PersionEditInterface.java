/*
 * Result callbacks for profile editing. Name and avatar successes each return a string, and avatar
 * URL failures go to onFailureAvatarUrl, apart from the general onFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.MyBean;
import com.quavovo.entity.OssBean;

public interface PersionEditInterface {
    void onSuccess(OssBean bean);

    void onSuccessUploadName(String name);

    void onSuccessUploadAvatarUrl(String mess);

    void onFailure(String mess);

    void onFailureAvatarUrl(String mess);

    void OnSuccessPersion(MyBean.DataBean dataBean);
}
