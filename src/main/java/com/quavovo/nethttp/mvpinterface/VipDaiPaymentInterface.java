/*
 * Two callbacks, each carrying only a message string, one for success and one for failure.
 */
package com.quavovo.nethttp.mvpinterface;

public interface VipDaiPaymentInterface {
    void onSuccess(String mess);

    void onFailure(String mess);
}
