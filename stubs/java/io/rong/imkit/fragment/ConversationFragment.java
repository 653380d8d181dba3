/*
 * Stand-in for the Rong Cloud IM conversation screen (io.rong.imkit.fragment.ConversationFragment),
 * which no registry serves: a plain fragment whose view, built in code, lists the messages sent and
 * received in this process in the conversation that setUri names, with a text box and a send
 * button below. The button sends a TextMessage through RongIM, so the kit's send listener sees it.
 * Only the members that the app calls.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText input;

    /**
     * Takes the conversation from a URI whose last path segment is the conversation type's name
     * and whose targetId query parameter is the target, e.g.
     * rong://pkg/conversation/private?targetId=u1.
     */
    public void setUri(Uri uri) {
        targetId = uri.getQueryParameter("targetId");
        conversationType = null;
        String typeName = uri.getLastPathSegment();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (type.getName().equalsIgnoreCase(typeName)) {
                conversationType = type;
            }
        }
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout sendBar = new LinearLayout(context);
        sendBar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        sendBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInput();
            }
        });
        sendBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(sendBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        input = null;
    }

    /** Sends the box's text, if any, once a conversation is set. */
    private void sendInput() {
        if (input == null || targetId == null || conversationType == null) {
            return;
        }
        String text = input.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        input.setText("");
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message sent) {
            }

            @Override
            public void onSuccess(Message sent) {
                refresh();
            }

            @Override
            public void onError(Message sent, RongIMClient.ErrorCode errorCode) {
                refresh();
            }
        });
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        lines.clear();
        if (targetId != null && conversationType != null) {
            // Only messages sent or received in this process appear in this stub, unlike the real
            // kit's conversation screen, which also loads the conversation's stored history.
            for (Message message : RongIMClient.getInstance().getMessages(conversationType, targetId)) {
                lines.add(describe(message));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** "name: text" for text, the content type in brackets otherwise. */
    private static String describe(Message message) {
        MessageContent content = message.getContent();
        String name = message.getSenderUserId();
        if (content != null && content.getUserInfo() != null && content.getUserInfo().getName() != null) {
            name = content.getUserInfo().getName();
        }
        String body;
        if (content instanceof TextMessage) {
            body = ((TextMessage) content).getContent();
        } else {
            body = "[" + (content == null ? "" : content.getClass().getSimpleName()) + "]";
        }
        return name == null ? body : name + ": " + body;
    }
}
