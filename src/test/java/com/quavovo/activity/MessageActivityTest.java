/*
 * Covers the message centre: when it is opened from the home tab, the test checks its title, two
 * tabs, empty pages and back button. The second test makes one customer-service exchange and
 * checks that it shows as a single conversation row that reopens the chat. texts flattens a view
 * tree into its visible TextView texts, one per line in depth-first order, so whole regions
 * compare as one string. Both tests set a token first; the second also sets a chat user id and
 * connects before any chat opens, since the row it checks comes from a message sent and one
 * received after that.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.fragment.HomeNewFragmentTest;
import com.quavovo.rongyun.LinkRong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /** The texts shown in this view and below it, one a line. */
    private static String texts(View view) {
        StringBuilder shown = new StringBuilder();
        // Visibility is checked only on the TextView itself; the children of a hidden ViewGroup
        // are still walked, so a visible text inside a gone layout still shows up.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            shown.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited depth first in index order, so two tab labels come out as
                // "聊天\n公告\n", in the order the layout holds them.
                shown.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }

    @Test
    public void openTheMessageCentreFromTheHomeTab() {
        AppContent.setToken("tk-13800138000");
        // A launcher intent starts MainActivity as the app icon would, with the token already set.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Await.tap(main.findViewById(R.id.imgmessage));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();

        assertEquals("消息中心", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        assertEquals("聊天\n公告\n", texts(activity.findViewById(R.id.xTablayoutmessage)));
        ViewPager pager = activity.findViewById(R.id.viewpagemessage);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals("暂无聊天\n", texts(pages.getItem(0).getView()));

        // The tab layout's first child holds the tab views, so child 1 of it is the second tab;
        // tapping it must move the pager to page 1.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.xTablayoutmessage)).getChildAt(0);
        Await.tap(strip.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("暂无公告\n", texts(pages.getItem(1).getView()));
        // Once the second tab is chosen, the chat label is expected in color_666666.
        assertEquals(activity.getResources().getColor(R.color.color_666666), ((TextView) activity.findViewById(R.id.tvChat)).getCurrentTextColor());

        Await.tap(activity.findViewById(R.id.img_back));
        // Back is expected to finish the activity; Robolectric does not destroy it, so isFinishing
        // is what shows it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatTabListsMyConversationsAndOpensOne() {
        AppContent.setToken("tk-13800138000");
        AppContent.setRongyunUserId("u1001");
        new LinkRong().connect("rong-u1001", null, "小鱼");
        // the mall's customer service, and its answer
        MainActivity main = HomeNewFragmentTest.openMall();
        Await.tap(main.findViewById(R.id.imgAppkefu));
        // The customer-service tap starts ChatActivity asynchronously, so the test waits until a
        // started intent is queued before taking it.
        Await.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Child 1 of the conversation fragment's view is the input bar: its first child is the
        // text field and its second the send button.
        ViewGroup bar = (ViewGroup) ((ViewGroup) chat.getSupportFragmentManager().findFragmentById(R.id.conversation).getView()).getChildAt(1);
        ((EditText) bar.getChildAt(0)).setText("积木什么时候发货？");
        Await.tap(bar.getChildAt(1));
        // The reply is delivered as if from s01, the same target id the row is later expected to
        // reopen, so it becomes the conversation's latest message.
        Message answer = Message.obtain("s01", Conversation.ConversationType.PRIVATE, TextMessage.obtain("今天就发"));
        answer.setSenderUserId("s01");
        RongIM.receive(answer);
        Await.tap(chat.findViewById(R.id.img_back));

        // After the chat closes, the message button is reached through the mall page rather than
        // through main.findViewById.
        Await.tap(HomeNewFragmentTest.mall(main).findViewById(R.id.imgmessage));
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        HomeNewFragmentTest.layout(centre);
        RecyclerView list = centre.findViewById(R.id.recyclerChat);
        assertEquals(1, list.getAdapter().getItemCount());
        // A single row shows the service's display name and the reply as the latest message, and
        // the empty-chat layout must then be gone.
        assertEquals("小鱼玩具店客服\n今天就发\n", texts(list));
        assertEquals(View.GONE, centre.findViewById(R.id.layoutNoChat).getVisibility());

        Await.tap(HomeNewFragmentTest.cell(list, 0));
        Intent again = shadowOf(centre).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("s01", again.getStringExtra("targetId"));
        assertEquals("小鱼玩具店客服", again.getStringExtra("receiveName"));
        // The portrait extra is built from the server's base URL, so it follows whatever host the
        // ApiServer runs on.
        assertEquals(ApiServer.get().base() + "/img/avatar.png", again.getStringExtra("receivePortrait"));
    }
}
