/*
 * Stand-in for the Rong Cloud IM conversation model (io.rong.imlib.model.Conversation), which no
 * registry serves: the conversation types that the app names, and a conversation's target and
 * latest message, as the stand-in client lists them.
 */
package io.rong.imlib.model;

public class Conversation {
    private final String targetId;
    private final MessageContent latestMessage;

    public Conversation(String targetId, MessageContent latestMessage) {
        this.targetId = targetId;
        this.latestMessage = latestMessage;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    /**
     * This stub has only these two types, unlike the SDK, which also defines other types such as
     * GROUP and SYSTEM.
     */
    public enum ConversationType {
        PRIVATE("private"),
        CHATROOM("chatroom");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The lower-case name that the app puts into conversation URIs. */
        public String getName() {
            return name;
        }
    }
}
