/*
 * Lists private conversations from the chat SDK and opens ChatActivity for the one tapped. The
 * conversations list is shared by the adapter and the click handler. onResume refills it in place
 * and then tells the adapter to redraw, so click positions index the latest fetched list. Names
 * come from the SDK's user info, falling back to the target id.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.activity.ChatActivity;
import com.quavovo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 消息中心的聊天：融云里的单聊会话（对方、最后一条消息），点开进入聊天，没有会话时显示暂无聊天
 */
public class ChatFragment extends BaseFragment {
    /**
     * Final and handed by reference to the adapter, so it is only changed in place with clear and
     * addAll, never replaced.
     */
    private final List<Conversation> conversations = new ArrayList<>();
    private BaseQuickAdapter<Conversation, BaseViewHolder> adapter;
    private View layoutNoChat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        layoutNoChat = view.findViewById(R.id.layoutNoChat);
        RecyclerView recyclerChat = view.findViewById(R.id.recyclerChat);
        recyclerChat.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.itemchat, conversations) {
            @Override
            protected void convert(BaseViewHolder helper, Conversation item) {
                UserInfo user = RongIM.getInstance().getUserInfo(item.getTargetId());
                // A null user shows the raw target id instead.
                helper.setText(R.id.tvChatName, user == null ? item.getTargetId() : user.getName());
                // Only a text message shows its content. Any other type, or no latest message at
                // all, fails instanceof and shows the placeholder.
                helper.setText(R.id.tvChatMessage, item.getLatestMessage() instanceof TextMessage
                        ? ((TextMessage) item.getLatestMessage()).getContent() : "[消息]");
            }
        };
        //和其他地方一样带对方的id、头像、昵称进入聊天
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String targetId = conversations.get(position).getTargetId();
                UserInfo user = RongIM.getInstance().getUserInfo(targetId);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("targetId", targetId);
                // With no user info the portrait extra is an empty string. With user info, a null
                // portrait URI becomes the text "null" through String.valueOf.
                intent.putExtra("receivePortrait", user == null ? "" : String.valueOf(user.getPortraitUri()));
                intent.putExtra("receiveName", user == null ? targetId : user.getName());
                startActivity(intent);
            }
        });
        recyclerChat.setAdapter(adapter);
        return view;
    }

    //每次回到消息中心（如聊完返回）都重新列出会话
    @Override
    public void onResume() {
        super.onResume();
        // The result arrives later and touches adapter and layoutNoChat, both set in onCreateView,
        // so this relies on the view existing.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                conversations.clear();
                // A null result counts as no conversations, so the empty state shows.
                if (list != null) {
                    conversations.addAll(list);
                }
                adapter.notifyDataSetChanged();
                layoutNoChat.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }
}
