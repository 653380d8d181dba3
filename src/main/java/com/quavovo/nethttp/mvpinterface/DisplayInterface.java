/*
 * Delivers anchor info, an OSS bean or a data-free edit success; errors come through onFailure
 * with a message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.DisplayAnchorInformatiomBean;
import com.quavovo.entity.OssBean;

public interface DisplayInterface {
    void onSuccessAnchorInformataion(DisplayAnchorInformatiomBean.AnchorInfoBean info);
    void onSuccess(OssBean data);
    void onFailure(String msg);
    void onSuccessEdit();

}
