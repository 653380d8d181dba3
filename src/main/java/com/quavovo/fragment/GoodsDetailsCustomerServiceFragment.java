/*
 * Makes a RongIM private conversation screen attach the sender's profile to outgoing messages.
 * When the view is created, init takes the host ChatActivity and registers a send listener on the
 * RongIM instance. onSend then sets a UserInfo built from AppContent's stored id, name and
 * portrait on the content, with the receiver's name and portrait from the activity serialized as
 * JSON in its extra. onSent only logs the result. The listener reads chatActivity on each send, so
 * the fragment must sit in a ChatActivity and init must have run first.
 */
package com.quavovo.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quavovo.activity.ChatActivity;
import com.quavovo.common.AppContent;
import com.quavovo.utils.Extra;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class GoodsDetailsCustomerServiceFragment extends ConversationFragment {
    private static final String TAG = "fragment";

    ChatActivity chatActivity;
    Conversation.ConversationType conversationType;


    /**
     * Registered on the shared RongIM instance in init. Until then no profile is added to outgoing
     * messages.
     */
    private RongIM.OnSendMessageListener onSendMessageListener = new RongIM.OnSendMessageListener() {
        @Override
        public Message onSend(Message message) {
            // The message's own content is changed in place and the same message is returned. The
            // receiver fields come from the host activity, so chatActivity must already be set.
            MessageContent messageContent = message.getContent();
            Extra extra = new Extra();
            extra.setReceivePortrait(chatActivity.receivePortrait);
            extra.setReceiveName(chatActivity.receiveName);

            Uri portraitUri = Uri.parse(AppContent.getRongyunUserPortrait());
            UserInfo userInfo = new UserInfo(AppContent.getRongyunUserId(), AppContent.getRongyunUserName(), portraitUri);
            // The receiver's name and portrait travel as a JSON string inside the sender's
            // UserInfo extra, so one message carries both parties' details.
            userInfo.setExtra(JSONObject.toJSONString(extra));
            messageContent.setUserInfo(userInfo);
            message.setContent(messageContent);
            return message;
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            // Only FAILED and SENT are acted on. Any other status falls through to the return
            // without logging.
            if (message.getSentStatus() == Message.SentStatus.FAILED) {
                Log.e("voice", "onSent: FAILED");
            } else if (message.getSentStatus() == Message.SentStatus.SENT) {
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof TextMessage) {//文本消息
                    TextMessage textMessage = (TextMessage) messageContent;
                } else if (messageContent instanceof ImageMessage) {//图片消息
                } else if (messageContent instanceof VoiceMessage) {//语音消息
                } else if (messageContent instanceof RichContentMessage) {// 图文消息
                } else if (messageContent instanceof HQVoiceMessage) {
                    // For high-quality voice, the remote file URL, local path and media URL are
                    // logged once the send has succeeded.
                    HQVoiceMessage hqVoiceMessage = (HQVoiceMessage) messageContent;
                    Log.e("voice", "发送成功后的message-------------------------------------------------------------");
                    Log.e("voice", "getFileUrl:" + hqVoiceMessage.getFileUrl());
                    Log.e("voice", "getLocalPath:" + hqVoiceMessage.getLocalPath());
                    Log.e("voice", "getMediaUrl:" + hqVoiceMessage.getMediaUrl());
                } else { // 自定义消息
                    Log.e("voice", "onSent-其他消息，自己来判断处理");
                }
            }
            // Returns false for every status and content type.
            return false;
        }
    };


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

    }

    private void init() {
        // The cast throws ClassCastException if any activity other than ChatActivity hosts this
        // fragment.
        chatActivity = (ChatActivity) getActivity();
        // Without a RongIM instance no listener is registered and conversationType stays null.
        if (RongIM.getInstance() != null) {
            conversationType = Conversation.ConversationType.PRIVATE;
            RongIM.getInstance().setSendMessageListener(onSendMessageListener);
        }
    }

    private void sendHQVoiceMessage(Message myMessage) {
        // Sends an already built media message with null push content and push data. Every
        // callback body is empty, so progress, success, cancel and errors produce no effect here.
        RongIM.getInstance().sendMediaMessage(myMessage, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
