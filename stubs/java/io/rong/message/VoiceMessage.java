/*
 * Stand-in for the Rong Cloud IM voice message (io.rong.message.VoiceMessage), which no registry
 * serves: the app only tests contents against this type, so it has no members of its own.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class VoiceMessage extends MessageContent {
}
