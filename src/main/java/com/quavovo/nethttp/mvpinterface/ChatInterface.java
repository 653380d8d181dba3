/*
 * One data-free success callback and one failure callback with a message.
 */
package com.quavovo.nethttp.mvpinterface;

public interface ChatInterface {
    void onSuccess();

    void onFailure(String msg);
}
