/*
 * Stand-in for the Rong Cloud IM rich-content message (io.rong.message.RichContentMessage), which no registry
 * serves: the app only tests contents against this type, so it has no members of its own.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
}
