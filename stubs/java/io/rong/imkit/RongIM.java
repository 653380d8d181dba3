/*
 * Stand-in for the Rong Cloud IM kit (io.rong.imkit.RongIM), which no registry serves. It keeps
 * its state in this process: connect always succeeds for the token's user, user info is cached
 * here, joining a chat room succeeds at once, and the kit's sends pass the registered send
 * listener (onSend may replace the message, onSent hears the outcome) before the stand-in client
 * sends them. Messages reach the registered receive listener only through receive, which plays
 * the IM server delivering another user's message (the client keeps it in its conversation); the
 * process's own sends are not delivered back.
 * Only the members that the app calls, plus sendMessage, which the stand-in conversation fragment
 * uses for its send box, and receive.
 */
package io.rong.imkit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private static volatile RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private volatile OnSendMessageListener sendMessageListener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Empty in this stub, so the app key is ignored, whereas the SDK sets up its client here.
     */
    public static void init(Context context, String appKey) {
    }

    /** Connects as the user the token names; the stand-in answers at once. */
    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient client = RongIMClient.getInstance();
        // Here the token itself becomes the current user id; for the SDK the token is an opaque
        // credential, and the user id comes back from the server.
        client.setCurrentUserId(token);
        if (callback != null) {
            callback.onSuccess(token);
        }
        return client;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * Not an SDK member: plays the IM server delivering a message from another user. The client
     * keeps the message in its conversation, and it is handed as built (sender, object name,
     * target and content are the caller's) to the registered receive listener, on the calling
     * thread, with none left to come.
     */
    public static void receive(Message message) {
        RongIMClient.getInstance().keep(message);
        RongIMClient.OnReceiveMessageListener listener = receiveMessageListener;
        if (listener != null) {
            listener.onReceived(message, 0);
        }
    }

    /**
     * isCacheUserInfo is ignored here; in the SDK, true makes the kit cache what the provider
     * returns, while here only refreshUserInfoCache fills the cache.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        synchronized (userInfoCache) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /** The cached user, or the provider's answer when none is cached. */
    public UserInfo getUserInfo(String userId) {
        UserInfo info;
        synchronized (userInfoCache) {
            info = userInfoCache.get(userId);
        }
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
        }
        return info;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        this.sendMessageListener = listener;
    }

    /** Succeeds at once. */
    public void joinChatRoom(String chatRoomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Succeeds at once. */
    public void joinExistChatRoom(String chatRoomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Sends through the send listener. If its onSend answers null, nothing is sent and the
     * callback hears nothing.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final OnSendMessageListener listener = sendMessageListener;
        Message toSend = listener == null ? message : listener.onSend(message);
        if (toSend == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(toSend, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message sent) {
                if (callback != null) {
                    callback.onAttached(sent);
                }
            }

            @Override
            public void onSuccess(Message sent) {
                if (listener != null) {
                    listener.onSent(sent, null);
                }
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onError(Message sent, RongIMClient.ErrorCode errorCode) {
                if (listener != null) {
                    // onSent hears a null error code even after a failed send, unlike the SDK,
                    // which passes the failure's code.
                    listener.onSent(sent, null);
                }
                if (callback != null) {
                    callback.onError(sent, errorCode);
                }
            }
        });
    }

    /**
     * Sends through the send listener like sendMessage; there is no upload, so progress jumps to
     * 100 before onSuccess. If onSend answers null, the callback hears onCanceled.
     */
    public void sendMediaMessage(final Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        final OnSendMessageListener listener = sendMessageListener;
        Message toSend = listener == null ? message : listener.onSend(message);
        if (toSend == null) {
            if (callback != null) {
                callback.onCanceled(message);
            }
            return;
        }
        RongIMClient.getInstance().sendMessage(toSend, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message sent) {
                if (callback != null) {
                    callback.onAttached(sent);
                }
            }

            @Override
            public void onSuccess(Message sent) {
                if (listener != null) {
                    listener.onSent(sent, null);
                }
                if (callback != null) {
                    callback.onProgress(sent, 100);
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onError(Message sent, RongIMClient.ErrorCode errorCode) {
                if (listener != null) {
                    listener.onSent(sent, null);
                }
                if (callback != null) {
                    callback.onError(sent, errorCode);
                }
            }
        });
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnSendMessageListener {
        /** Called before a kit send; the answer is the message that is sent, or null to drop it. */
        Message onSend(Message message);

        /** Called after a kit send; the error code is null, since the stand-in's sends succeed. */
        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    /** No codes: the stand-in's sends never fail. */
    public enum SentMessageErrorCode {
    }
}
