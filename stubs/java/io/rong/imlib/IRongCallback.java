/*
 * Stand-in for the Rong Cloud IM send callbacks (io.rong.imlib.IRongCallback), which no registry
 * serves: the callback shapes the app implements when it sends.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onProgress(Message message, int progress);

        void onCanceled(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
