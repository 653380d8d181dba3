/*
 * Stand-in for the Rong Cloud IM client (io.rong.imlib.RongIMClient), which no registry serves:
 * nothing leaves the process. It holds the connected user, and every send succeeds at once: the
 * message gets the current user as sender and the SENT status, is kept in this process's list for
 * its conversation, and the callback hears onAttached then onSuccess. Messages that RongIM.receive
 * delivers are kept there too. Joining and quitting chat rooms succeed at once as well. Only the
 * members that the app calls, plus getMessages, which the stand-in conversation fragment reads,
 * and keep.
 */
package io.rong.imlib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private volatile String currentUserId;
    /** Each conversation's messages, the conversation with the newest message last. */
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String userId) {
        this.currentUserId = userId;
    }

    /**
     * Every send succeeds at once in this stub: onAttached and onSuccess run on the caller's
     * thread before this returns, and onError is never called. The real client sends to the server
     * and answers its callback asynchronously.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(currentUserId);
        if (callback != null) {
            callback.onAttached(message);
        }
        keep(message);
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * In this stub, leaving always succeeds on the calling thread without contacting any server,
     * unlike the real client, which answers asynchronously.
     */
    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Not an SDK member: keeps a message in its conversation, as the SDK keeps the messages it
     * sends and delivers; RongIM.receive calls it for another user's message.
     */
    public void keep(Message message) {
        synchronized (messages) {
            String key = key(message.getConversationType(), message.getTargetId());
            List<Message> list = messages.remove(key);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(message);
            messages.put(key, list);
        }
    }

    /**
     * Not an SDK member: the messages sent and received in this process in that conversation,
     * oldest first, as a copy. The stand-in conversation fragment shows them.
     */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        synchronized (messages) {
            List<Message> list = messages.get(key(type, targetId));
            return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
        }
    }

    /** The conversations of these types held in this process, newest message first; answers at once. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        synchronized (messages) {
            for (List<Message> conversation : messages.values()) {
                Message last = conversation.get(conversation.size() - 1);
                if (Arrays.asList(types).contains(last.getConversationType())) {
                    list.add(0, new Conversation(last.getTargetId(), last.getContent()));
                }
            }
        }
        callback.onSuccess(list);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + "/" + targetId;
    }

    /**
     * This stub has only UNKNOWN, unlike the SDK, whose ErrorCode has many specific codes.
     */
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

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }
}
