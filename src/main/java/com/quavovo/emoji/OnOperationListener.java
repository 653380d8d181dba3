/*
 * Callbacks a chat input can raise; KJChatKeyboard calls only send, always with non-empty text,
 * and clears its box afterwards.
 */
package com.quavovo.emoji;

/**
 * 聊天输入框的操作回调
 */
public interface OnOperationListener {
    void send(String content);

    void selectedFace(Faceicon content);

    void selectedEmoji(Emojicon content);

    void selectedBackSpace(Emojicon back);

    void selectedFunction(int index);
}
