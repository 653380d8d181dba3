/*
 * Result callbacks for three separate responses, a summary bean, an area bean and a list bean,
 * which share one onFailure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.AreaOrderBean;
import com.quavovo.entity.TeamOrderBean;
import com.quavovo.entity.TeamOrderListBean;

public interface TeamOrderInterface {

    void onSuccess(TeamOrderBean bean);

    void onSuccessArea(AreaOrderBean bean);

    void onSueecssList(TeamOrderListBean bean);

    void onFailure(String mess);

}
