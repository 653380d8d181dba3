/*
 * Result callbacks for several independent requests. Location has its own success and failure
 * pair, so a location error goes to onFailureLocation rather than to the general onFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.ChatBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.UpGradeBean;

public interface MainInterface {
    void onSuccess(ChatBean.UserInfoBean bean);
    void onFailure(String mess);

    void onSuccessLocation();
    void onFailureLocation(String mess);

    void onSuccessUpgrade(UpGradeBean.VersionBean bean);

    void onSuccessOssKey(OssBean bean);

}
