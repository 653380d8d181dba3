/*
 * Stand-in for the Rong Cloud IM message (io.rong.imlib.model.Message), which no registry serves:
 * a plain holder of target, conversation type and content. The stand-in client fills in the
 * sender and the sent status when it sends one. Only the members that the app calls, plus the
 * getters and setters the stand-in client itself uses, and setObjectName, with which a test gives
 * a received message a server-defined type such as "xb:closeRoom".
 */
package io.rong.imlib.model;

public class Message {
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String senderUserId;
    private SentStatus sentStatus;
    private String objectName;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    /** The object name set, else the simple class name of the content, or null without content. */
    public String getObjectName() {
        if (objectName != null) {
            return objectName;
        }
        // Without a set name, this stub gives the content's simple class name, e.g. "TextMessage".
        // The SDK gives the content's registered object name instead, such as "RC:TxtMsg".
        return content == null ? null : content.getClass().getSimpleName();
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /** Null until the message has been sent. */
    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public enum SentStatus {
        SENT,
        FAILED
    }
}
