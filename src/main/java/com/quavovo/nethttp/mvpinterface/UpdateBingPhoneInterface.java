/*
 * Callbacks for a code message, an argument-free success notice, and an error message.
 */
package com.quavovo.nethttp.mvpinterface;

public interface UpdateBingPhoneInterface {
    void OnSuccessCode(String mess);

    void onSuccess();

    void onFailure(String mess);
}
