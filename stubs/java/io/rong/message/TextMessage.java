/*
 * Stand-in for the Rong Cloud IM text message (io.rong.message.TextMessage), which no registry
 * serves: a plain holder of the text. Only the members that the app calls.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
