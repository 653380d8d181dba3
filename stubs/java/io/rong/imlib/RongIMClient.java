/*
 * Stand-in for the Rong Cloud IM client (io.rong.imlib.RongIMClient), which no registry serves:
 * nothing leaves the process. It holds the connected user, and every send succeeds at once: the
 * message gets the current user as sender and the SENT status, is kept in this process's list for
 * its conversation, and the callback hears onAttached then onSuccess. Joining and quitting chat
 * rooms succeed at once as well. Only the members that the app calls, plus getSentMessages, which
 * the stand-in conversation fragment reads.
 */
package io.rong.imlib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private volatile String currentUserId;
    private final Map<String, List<Message>> sentMessages = new HashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String userId) {
        this.currentUserId = userId;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(currentUserId);
        if (callback != null) {
            callback.onAttached(message);
        }
        synchronized (sentMessages) {
            String key = key(message.getConversationType(), message.getTargetId());
            List<Message> list = sentMessages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                sentMessages.put(key, list);
            }
            list.add(message);
        }
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Not an SDK member: the messages sent in this process to that conversation, oldest first, as
     * a copy. The stand-in conversation fragment shows them.
     */
    public List<Message> getSentMessages(Conversation.ConversationType type, String targetId) {
        synchronized (sentMessages) {
            List<Message> list = sentMessages.get(key(type, targetId));
            return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + "/" + targetId;
    }

    public enum ErrorCode {
        UNKNOWN
    }

    /** The kit's receive listener (RongIM.setOnReceiveMessageListener). */
    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }
}
