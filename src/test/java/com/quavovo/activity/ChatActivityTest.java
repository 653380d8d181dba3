/*
 * Robolectric tests for the private chat screen with a merchant. Each test logs in as u1001
 * through AppContent and connects through LinkRong. It then opens ChatActivity with a target id,
 * name and portrait and types into the conversation fragment's input. Finally it checks both the
 * lines the list shows and the messages RongIMClient holds for that target, including the sender
 * info and the receiver details kept in its extra JSON.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.fragment.GoodsDetailsCustomerServiceFragment;
import com.quavovo.rongyun.LinkRong;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.ApiServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private String avatar;

    /** Logged in as user u1001 "小鱼", as LoginPhoneActivity leaves it. */
    @Before
    public void logIn() {
        // Built from the test backend's base, so the same string can be compared with the portrait
        // stored on sent messages.
        avatar = ApiServer.get().base() + "/img/avatar.png";
        AppContent.setToken("tk-13800138000");
        AppContent.setRongyunUserId("u1001");
        AppContent.setRongyunUserName("小鱼");
        AppContent.setRongyunUserPortrait(avatar);
        // Connecting runs before each test, so every ChatActivity opened afterwards finds a
        // connected client.
        new LinkRong().connect("rong-u1001", avatar, "小鱼");
    }

    /** ChatActivity as the order screens open it for a merchant from GET sys/user/service. */
    private ChatActivity chat(String targetId, String name) {
        Intent intent = new Intent().putExtra("targetId", targetId).putExtra("receivePortrait", avatar)
                .putExtra("receiveName", name);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * The conversation fragment's root view, which send and lines index into by child position.
     */
    private static View conversation(ChatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.conversation).getView();
    }

    private static void send(ChatActivity activity, String text) {
        ViewGroup root = (ViewGroup) conversation(activity);
        // Child 1 of the fragment root holds the input box at index 0 and the send button at index
        // 1. A change to that layout breaks these casts.
        ViewGroup bar = (ViewGroup) root.getChildAt(1);
        ((EditText) bar.getChildAt(0)).setText(text);
        Await.tap((Button) bar.getChildAt(1));
    }

    private static String lines(ChatActivity activity) {
        // Child 0 is the message ListView. Each item's toString is taken as a shown line, for
        // example "小鱼: 龙井什么时候发货？".
        ListView list = (ListView) ((ViewGroup) conversation(activity)).getChildAt(0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.append(list.getAdapter().getItem(i)).append('\n');
        }
        return shown.toString();
    }

    @Test
    public void chatPrivatelyWithAMerchant() {
        ChatActivity activity = chat("s21", "青禾茶铺客服");
        assertEquals("青禾茶铺客服", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.conversation) instanceof GoodsDetailsCustomerServiceFragment);

        send(activity, "龙井什么时候发货？");

        assertEquals("小鱼: 龙井什么时候发货？\n", lines(activity));
        // RongIMClient keeps sent messages per conversation type and target. TestApplication
        // clears them before each test, so exactly one message is expected here.
        List<Message> sent = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "s21");
        assertEquals(1, sent.size());
        assertEquals("龙井什么时候发货？", ((TextMessage) sent.get(0).getContent()).getContent());
        UserInfo me = sent.get(0).getContent().getUserInfo();
        assertEquals("u1001", me.getUserId());
        assertEquals(avatar, me.getPortraitUri().toString());
        // The sender's extra carries the receiver's name and portrait as JSON.
        JSONObject extra = JSONObject.parseObject(me.getExtra());
        assertEquals("青禾茶铺客服", extra.getString("receiveName"));
        assertEquals(avatar, extra.getString("receivePortrait"));
    }

    @Test
    public void eachMerchantHasItsOwnConversationAndBackCloses() {
        ChatActivity first = chat("s22", "白瓷坊客服");
        send(first, "盖碗有现货吗");
        Await.tap(first.findViewById(R.id.img_back));
        assertTrue(first.isFinishing());

        ChatActivity other = chat("s23", "竹编小铺客服");
        // A target with no earlier messages starts with an empty list.
        assertEquals("", lines(other));
        send(other, "请问包邮吗");
        // Reopening s22 in a new activity shows its earlier message, so the history belongs to the
        // target rather than to the activity instance.
        ChatActivity again = chat("s22", "白瓷坊客服");

        assertEquals("小鱼: 盖碗有现货吗\n", lines(again));
        // get(0) is the only message sent to s23 in this test.
        Message last = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "s23").get(0);
        assertEquals("竹编小铺客服", JSONObject.parseObject(last.getContent().getUserInfo().getExtra()).getString("receiveName"));
    }
}
