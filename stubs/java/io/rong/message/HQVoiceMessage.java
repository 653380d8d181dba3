/*
 * Stand-in for the Rong Cloud IM high-quality voice message (io.rong.message.HQVoiceMessage),
 * which no registry serves: the app only reads its locations back, and nothing in the stand-in
 * records audio, so they stay null. Only the members that the app calls.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class HQVoiceMessage extends MessageContent {
    private Uri fileUrl;
    private Uri localPath;
    private Uri mediaUrl;

    public Uri getFileUrl() {
        return fileUrl;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }
}
