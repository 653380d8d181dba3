/*
 * Callbacks for a list of beans, a general error, and a separate paging error through
 * onFailurepage.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.Testbean;

import java.util.List;

public interface Testinterface {
    void onSuccess(List<Testbean> bean);

    void onFailure(String mess);

    void onFailurepage(String mess);


}
