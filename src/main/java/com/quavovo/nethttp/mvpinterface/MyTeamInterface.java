/*
 * Two callbacks: a team bean on success or an error message on failure.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.MyTeamBean;

public interface MyTeamInterface {
    void onSuccess(MyTeamBean bean);

    void onFailure(String mess);

}
