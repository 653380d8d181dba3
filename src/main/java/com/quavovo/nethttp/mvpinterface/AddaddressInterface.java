/*
 * Callbacks for address requests: a plain success message, a parsed address list, or a failure
 * message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AddressQueryBean;

import java.util.List;

public interface AddaddressInterface {
    void OnSuccess(String msg);

    void OnSuccesslist(List<AddressQueryBean.AddressListBean> data);

    void onFailure(String msg);
}
