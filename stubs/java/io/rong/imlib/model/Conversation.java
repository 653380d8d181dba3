/*
 * Stand-in for the Rong Cloud IM conversation model (io.rong.imlib.model.Conversation), which no
 * registry serves: only the conversation types that the app names.
 */
package io.rong.imlib.model;

public class Conversation {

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
