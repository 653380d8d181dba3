/*
 * Shows a live room's chat area: a RecyclerView of chat lines, an input keyboard with emoji
 * support, and a join to a RongIM chat room. onInitView first wires the keyboard through init,
 * then seeds three sample lines, sets up the list and scrolls it to the end, and finally joins
 * chat room "000". Text sent from the keyboard is appended locally to listchat with a visitor
 * prefix, and the adapter is handed the list again. sendText builds a RongIM TextMessage with
 * sender info and sends it to the same room.
 */
package com.quavovo.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavovo.R;
import com.quavovo.adapter.WeiChatRoomAdapter;
import com.quavovo.base.BaseFragment;
import com.quavovo.emoji.Emojicon;
import com.quavovo.emoji.Faceicon;
import com.quavovo.emoji.KJChatKeyboard;
import com.quavovo.emoji.OnOperationListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 微课堂 - 直播间 -  底部互动栏Fragment
 */
public class WeiLiveInteractionFragment extends BaseFragment {

    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerchatlist)
    RecyclerView recyclerchatlist;
    /**
     * Backing list for the chat adapter; both the seeding loop and the send callback append to
     * this same instance.
     */
    List<String> listchat = new ArrayList<>();
    @BindView(R.id.chat_msg_input_box)
    public KJChatKeyboard box;
    @BindView(R.id.layoutSystemMessages)
    LinearLayout layoutSystemMessages;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_weiliveinteraction, null);
        }
        // A reused root may still be attached from the previous view cycle, so it is detached
        // before being returned.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        //移除父视图
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // init only registers listeners. The adapter that the send callback uses is created below,
        // before any text can be sent.
        init();

        for (int i = 0; i < 3; i++) {
            listchat.add("张三:  测试信息发多少第三方的第三方双方的范德萨水电费水电费水电费双方都水电费水电费水电费 水电费 发多少水电费但是");
        }
        // A staggered grid with one span acts as a vertical list; change animations are turned off
        // on the next line.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerchatlist.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerchatlist.getItemAnimator()).setSupportsChangeAnimations(false);

        weiChatRoomAdapter = new WeiChatRoomAdapter(R.layout.itemweilivechat, listchat);
        recyclerchatlist.setAdapter(weiChatRoomAdapter);

        // Scrolling to the last index keeps the newest line visible, and the check avoids
        // scrolling to -1 when the list is empty.
        if (weiChatRoomAdapter.getItemCount() != 0) {
            recyclerchatlist.smoothScrollToPosition(weiChatRoomAdapter.getItemCount() - 1);
        }

        // The outcome of the join is reported to callback, which logs only on success.
        RongIM.getInstance().joinExistChatRoom("000", -1, callback);
    }

    /**
     * Field initializers run at construction, so callback is already set when onInitView passes it
     * to the join.
     */
    RongIMClient.OperationCallback callback = new RongIMClient.OperationCallback() {
        @Override
        public void onSuccess() {
            Log.e("rong","加入聊天室成功");
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {

        }
    };

    WeiChatRoomAdapter weiChatRoomAdapter;

    /**
     * Wraps the text in a TextMessage, attaches a sender UserInfo holding an id, a name and a
     * portrait Uri, and sends it to chat room "000" with null for both push arguments. The send
     * callbacks are empty, so the outcome has no effect here.
     */
    private void sendText(String text){
        TextMessage textMessage = TextMessage.obtain(text);
        textMessage.setContent(text);

        Uri uri = Uri.parse("http://b-ssl.duitang.com/uploads/item/201707/10/20170710210234_y3Kf5.jpeg");
        UserInfo userInfo = new UserInfo("demo_user","演示用户", uri);
        userInfo.setUserId("demo_user");
        userInfo.setName("演示用户");
        userInfo.setPortraitUri(uri);
        textMessage.setUserInfo(userInfo);

        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, "000", textMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    private void init() {
        box.setOnOperationListener(new OnOperationListener() {

            @Override
            public void send(String content) {
                // The line is added with a fixed visitor prefix, and setNewData receives the same
                // list so the adapter shows every line so far.
                listchat.add("访客: " + content);
                weiChatRoomAdapter.setNewData(listchat);

                if (weiChatRoomAdapter.getItemCount() != 0) {
                    recyclerchatlist.smoothScrollToPosition(weiChatRoomAdapter.getItemCount() - 1);
                }

                // The keyboard is hidden after the list has been asked to scroll to the new last
                // line.
                box.hideKeyboard(getActivity());
            }

            @Override
            public void selectedFace(Faceicon content) {
            }

            @Override
            public void selectedFunction(int index) {
            }

            @Override
            public void selectedEmoji(Emojicon emoji) {
                // Editable.append puts the emoji's value at the end of the text, not at the
                // cursor.
                box.getEditTextBox().append(emoji.getValue());
            }

            @Override
            public void selectedBackSpace(Emojicon back) {
            }

        });


        List<String> faceLists = new ArrayList<String>();
        // Face entries are the absolute paths of the non-hidden files in that directory. If the
        // path is not a directory, the keyboard receives an empty list.
        File f = new File("");
        if (f.isDirectory()) {
            for (File file : f.listFiles()) {
                if (!file.isHidden()) {
                    faceLists.add(file.getAbsolutePath());
                }
            }
        }
        box.setFaceData(faceLists);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran.
        if (unbinder != null)
            unbinder.unbind();
    }

}
