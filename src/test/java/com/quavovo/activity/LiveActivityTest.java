/*
 * Robolectric tests for the live room screen. `open()` starts it with the same extras as the live
 * list and waits until the room reply has filled the anchor name. Chat goes through Rong IM:
 * `logIn` connects as u1001, `receive()` delivers messages from another viewer, and messages the
 * screen sent are read back with `RongIMClient.getMessages`. The tests also cover likes, follow
 * and the anchor card, the room's goods dialog with its spec (SKU) panel for the cart and buy-now
 * paths, sharing, replays, a failing room load, and messaging oneself. One test replaces RxJava's
 * computation scheduler; `@After` resets it.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoView;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.qiniuplayer.MyLiveMediaController;
import com.quavovo.rongyun.LinkRong;
import com.quavovo.view.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    /**
     * The avatar URL depends on the server's base address, so it is built per test and kept for
     * the chat-intent assertion.
     */
    private String avatar;

    /** Logged in as user u1001 "小鱼" with Rong connected, as LoginPhoneActivity leaves it. */
    @Before
    public void logIn() {
        avatar = ApiServer.get().base() + "/img/avatar.png";
        AppContent.setToken("tk-13800138000");
        AppContent.setRongyunUserId("u1001");
        AppContent.setRongyunUserName("小鱼");
        AppContent.setRongyunUserPortrait(avatar);
        AppContent.setInviteCode("INV88");
        // Connecting Rong here lets the screen join chat room "chat-8801" and send messages as
        // "小鱼".
        new LinkRong().connect("u1001", avatar, "小鱼");
    }

    @After
    public void realClock() {
        // Clears the `TestScheduler` installed by `likeFollowAndVisitTheAnchor`. Otherwise later
        // tests' computation timers would only fire when advanced by hand.
        RxJavaPlugins.reset();
    }

    /** LiveActivity as the live list opens it: roomId, anchorId and coverImage. */
    private LiveActivity open(String roomId) {
        Intent intent = new Intent().putExtra("roomId", roomId).putExtra("anchorId", "1001")
                .putExtra("coverImage", ApiServer.get().base() + "/img/goods.png");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        // An empty nickname means the room reply is not applied yet. Tests whose room load fails
        // cannot use this helper.
        Await.until(() -> !text(activity, R.id.tvroomnickName).isEmpty());
        return activity;
    }

    private static String text(LiveActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the stand-in player was given, by the name it keeps it under. */
    private static Object player(LiveActivity activity, String name) throws Exception {
        // Reads a private `PLVideoView` field by name, such as "videoPath" or "mediaController",
        // from the view with id `VideoView`.
        Field field = PLVideoView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity.findViewById(R.id.VideoView));
    }

    /** The chat lines on screen, one "name:text" a line. */
    private static String chat(LiveActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerChat);
        // Measuring and laying out at exactly 1080×1920 makes the list create its row views. Only
        // rows laid out on screen are read, one `tvchat` text plus "\n" each. Two messages give
        // "小鱼:积木有几种颜色？\n阿花:主播好\n".
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.tvchat)).getText()).append('\n');
        }
        return shown.toString();
    }

    /** Another viewer's chat-room message as the IM server delivers it. */
    private static void receive(String name, String text, String extra) {
        // The message comes from user u2002 in "chat-8801". The extra JSON rides on the sender's
        // `UserInfo`, and that is where the screen reads welcome and like events. The settle lets
        // the screen apply the message before the caller asserts.
        TextMessage content = TextMessage.obtain(text);
        UserInfo user = new UserInfo("u2002", name, null);
        user.setExtra(extra);
        content.setUserInfo(user);
        Message message = Message.obtain("chat-8801", Conversation.ConversationType.CHATROOM, content);
        message.setSenderUserId("u2002");
        RongIM.receive(message);
        Await.settle();
    }

    @Test
    public void watchALiveRoomChatAndSeeItClose() throws Exception {
        LiveActivity activity = open("8801");

        // With the default reply for room 8801 the screen shows these counts and labels, and plays
        // the live `pullUrl`.
        assertNotNull(ApiServer.get().last("GET", "/app/room/live/8801"));
        assertEquals("小鱼主播", text(activity, R.id.tvroomnickName));
        assertEquals("37观看", text(activity, R.id.tvroomwatchNumber));
        assertEquals("120", text(activity, R.id.tvroomlikeNumber));
        assertEquals("8801", text(activity, R.id.tvroomCode));
        assertEquals("杭州市", text(activity, R.id.tvroomaddress));
        assertEquals("+关注", text(activity, R.id.tvroomlivestatus));
        assertEquals("2", text(activity, R.id.tvgoodsNum));
        assertEquals("rtmp://127.0.0.1/live/8801", player(activity, "videoPath"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textkeyboard).getVisibility());
        // On entry the screen sends a chat room message whose extra has welcome_user "1". This is
        // the join notice other viewers receive.
        List<Message> sent = RongIMClient.getInstance().getMessages(Conversation.ConversationType.CHATROOM, "chat-8801");
        assertEquals("1", JSONObject.parseObject(sent.get(sent.size() - 1).getContent().getUserInfo().getExtra()).getString("welcome_user"));

        Await.tap(activity.findViewById(R.id.textkeyboard));
        // The input box is a `DialogFragment` tagged "LiveActivity". Its child 0 is the text field
        // and child 1 the send button.
        DialogFragment keyboard = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LiveActivity");
        ViewGroup box = (ViewGroup) keyboard.getView();
        ((EditText) box.getChildAt(0)).setText("积木有几种颜色？");
        Await.tap(box.getChildAt(1));
        // A sent line shows at once under the user's own name.
        assertEquals("小鱼:积木有几种颜色？\n", chat(activity));
        sent = RongIMClient.getInstance().getMessages(Conversation.ConversationType.CHATROOM, "chat-8801");
        assertEquals("积木有几种颜色？", ((TextMessage) sent.get(sent.size() - 1).getContent()).getContent());

        // A welcome event with empty text fills the welcome banner and raises the viewer count
        // from 37 to 38. It adds no chat line: the chat later holds only two lines.
        receive("阿花", "", "{\"welcome_user\":\"1\"}");
        assertEquals("欢迎阿花进入直播间！", text(activity, R.id.tvwelcomename));
        assertEquals("38观看", text(activity, R.id.tvroomwatchNumber));
        // like_user "3" adds 3 to the like count: 120 becomes 123.
        receive("阿花", "", "{\"like_user\":\"3\"}");
        assertEquals("123", text(activity, R.id.tvroomlikeNumber));
        receive("阿花", "主播好", null);
        assertEquals("小鱼:积木有几种颜色？\n阿花:主播好\n", chat(activity));

        // Only the object name "xb:closeRoom" marks this as a close. The end panel then shows the
        // counts as updated by the messages above, 38 and 123.
        Message close = Message.obtain("chat-8801", Conversation.ConversationType.CHATROOM, TextMessage.obtain(""));
        close.setSenderUserId("admin");
        close.setObjectName("xb:closeRoom");
        RongIM.receive(close);
        Await.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutLiveEnd).getVisibility());
        assertEquals("38", text(activity, R.id.tvLiveEndWatchNumber));
        assertEquals("123", text(activity, R.id.tvLiveEndTotalLikes));
        Await.tap(activity.findViewById(R.id.layoutLiveEndback));
        assertTrue(activity.isFinishing());
    }

    /** A list as it is laid out on screen, so its rows exist. */
    private static RecyclerView laidOut(View root, int id) {
        // The height is `AT_MOST` 1920 and the layout uses the measured height, so a dialog's
        // lists get rows. Callers lay out again after each tap because a tap can rebind a list and
        // replace its rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root.findViewById(id);
    }

    @Test
    public void likeFollowAndVisitTheAnchor() throws Exception {
        // With a `TestScheduler` as the computation scheduler, the delayed like report only goes
        // out when the clock is advanced by hand.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LiveActivity activity = open("8801");

        // Three taps raise the count from 120 to 123 at once, but no request goes out until 5
        // seconds are advanced. Then one POST carries num 3, and the chat room message carries
        // like_user "3".
        for (int i = 0; i < 3; i++) {
            Await.tap(activity.findViewById(R.id.layoutroomlike));
        }
        assertEquals("123", text(activity, R.id.tvroomlikeNumber));
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        Await.until(() -> ApiServer.get().last("POST", "/app/anchor/like") != null);
        JSONObject like = JSONObject.parseObject(ApiServer.get().last("POST", "/app/anchor/like").body);
        assertEquals("1001", like.getString("anchorId"));
        assertEquals("8801", like.getString("roomId"));
        assertEquals(3, like.getIntValue("num"));
        List<Message> sent = RongIMClient.getInstance().getMessages(Conversation.ConversationType.CHATROOM, "chat-8801");
        assertEquals("3", JSONObject.parseObject(sent.get(sent.size() - 1).getContent().getUserInfo().getExtra()).getString("like_user"));

        // Following changes the label and hides the follow button, so a second follow cannot be
        // tapped.
        Await.tap(activity.findViewById(R.id.layoutattentionStatus));
        Await.until(() -> "已关注".equals(text(activity, R.id.tvroomlivestatus)));
        assertEquals("1001", ApiServer.get().last("POST", "/app/anchor/attention").param("anchorId"));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutattentionStatus).getVisibility());

        // The anchor card is filled from GET `/app/anchor/avatar` for anchor 1001.
        Await.tap(activity.findViewById(R.id.imgAnchorHead));
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("1001", ApiServer.get().last("GET", "/app/anchor/avatar").param("anchorId"));
        assertEquals("小鱼主播", ((TextView) card.findViewById(R.id.tvanchordialogNickName)).getText().toString());
        assertEquals("520", ((TextView) card.findViewById(R.id.tvfansNumber)).getText().toString());
        assertEquals("1314", ((TextView) card.findViewById(R.id.tvlikeNumber)).getText().toString());
        // The next attention reply says status 0. The room label and button follow that reply, so
        // the toggle on the card unfollows.
        ApiServer.get().answer("POST", "anchor/attention", "{\"code\": 0, \"msg\": \"\", \"attentionStatus\": 0}");
        Await.tap(card.findViewById(R.id.imgISfollow));
        Await.until(() -> "+关注".equals(text(activity, R.id.tvroomlivestatus)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutattentionStatus).getVisibility());

        // The shop opened from the card gets goodsSource "5", while room goods are fetched and
        // carted with "1".
        Await.tap(card.findViewById(R.id.layoutanchorshop));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1001", shop.getStringExtra("anchorId"));
        assertEquals("5", shop.getStringExtra("goodsSource"));

        // The private letter opens `ChatActivity` with the anchor's id, name and portrait. It also
        // stores the anchor's name in Rong's user info for 1001.
        Await.tap(card.findViewById(R.id.layoutPrivateLetter));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("targetId"));
        assertEquals("小鱼主播", chat.getStringExtra("receiveName"));
        assertEquals(avatar, chat.getStringExtra("receivePortrait"));
        assertEquals("小鱼主播", RongIM.getInstance().getUserInfo("1001").getName());
    }

    @Test
    public void buyGoodsShownInTheRoom() {
        LiveActivity activity = open("8801");

        // The goods list request carries the room id. The wait checks that the latest dialog is
        // the goods dialog and that it is showing.
        Await.tap(activity.findViewById(R.id.imgshop));
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyliveshop) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ApiServer.Request list = ApiServer.get().last("GET", "/app/goods/page/simple");
        assertEquals("8801", list.param("roomId"));
        Dialog goods = ShadowDialog.getLatestDialog();
        View panel = goods.getWindow().getDecorView();
        RecyclerView rows = laidOut(panel, R.id.recyliveshop);
        // Both goods rows are laid out, and the count label reads "(2)".
        assertEquals(2, rows.getChildCount());
        assertEquals("(2)", ((TextView) goods.findViewById(R.id.tvAllgoods)).getText().toString());
        assertEquals("木质积木100粒", ((TextView) rows.getChildAt(0).findViewById(R.id.tvgoodsName)).getText().toString());
        assertEquals("推荐", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTips)).getText().toString());

        // The SKU request carries goods, anchor, source and room. The label leaving "请选择规格" shows
        // that the spec panel has been filled from the reply.
        Await.tap(rows.getChildAt(0).findViewById(R.id.layoutNowbuy));
        Await.until(() -> ApiServer.get().last("GET", "/app/goods/sku") != null
                && !"请选择规格".equals(((TextView) goods.findViewById(R.id.tvskuselect)).getText().toString()));
        ApiServer.Request sku = ApiServer.get().last("GET", "/app/goods/sku");
        assertEquals("g01", sku.param("goodsId"));
        assertEquals("1001", sku.param("anchorId"));
        assertEquals("1", sku.param("goodsSource"));
        assertEquals("8801", sku.param("roomId"));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.layoutSku).getVisibility());
        // Tapping an option rebinds the spec lists, so they are laid out again before the second
        // group is read.
        RecyclerView specs = laidOut(panel, R.id.recyclerviewsku1);
        Await.tap(((RecyclerView) specs.getChildAt(0).findViewById(R.id.recyclerviewtobepaid11)).getChildAt(0));
        specs = laidOut(panel, R.id.recyclerviewsku1);
        Await.tap(((RecyclerView) specs.getChildAt(1).findViewById(R.id.recyclerviewtobepaid11)).getChildAt(0));
        // Colour and count together pick SKU 301. `btnAdd` raises the quantity from 1 to 2, and
        // the cart body must carry both numbers. The dialog closes after a successful add.
        assertEquals("已选择:原木色  100粒", ((TextView) goods.findViewById(R.id.tvskuselect)).getText().toString());
        Await.tap(goods.findViewById(R.id.btnAdd));
        assertEquals("2", ((TextView) goods.findViewById(R.id.tvSkuNum)).getText().toString());

        Await.tap(goods.findViewById(R.id.layoutliveaddShoppingCart));
        Await.until(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject cart = JSONObject.parseObject(ApiServer.get().last("POST", "/app/cart").body);
        assertEquals("1001", cart.getString("anchorId"));
        assertEquals("g01", cart.getString("goodsId"));
        assertEquals(2, cart.getIntValue("number"));
        assertEquals(1, cart.getIntValue("goodsSource"));
        assertEquals(301, cart.getIntValue("skuId"));
        assertFalse(goods.isShowing());
    }

    /** Option index of spec group group in the SKU panel, as laid out on screen. */
    private static View option(View panel, int group, int index) {
        RecyclerView specs = laidOut(panel, R.id.recyclerviewsku1);
        return ((RecyclerView) specs.getChildAt(group).findViewById(R.id.recyclerviewtobepaid11)).getChildAt(index);
    }

    /** The live room's goods dialog, opened from the goods button. */
    private static Dialog goodsDialog(LiveActivity activity) {
        Await.tap(activity.findViewById(R.id.imgshop));
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyliveshop) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPairThatNoSkuHasIsNotAddedAsTheLastPair() {
        LiveActivity activity = open("8801");
        Dialog goods = goodsDialog(activity);
        View panel = goods.getWindow().getDecorView();
        Await.tap(laidOut(panel, R.id.recyliveshop).getChildAt(0).findViewById(R.id.layoutNowbuy));
        Await.until(() -> ((TextView) goods.findViewById(R.id.tvskuselect)).getText().toString().startsWith("请选择 颜色"));

        // Tapping two options in group 1 leaves the second one (150粒) as the shown choice. The
        // default reply has no SKU for 原木色 with 150粒, so adding to the cart is refused with a
        // toast and no cart POST.
        Await.tap(option(panel, 0, 0));
        Await.tap(option(panel, 1, 0));
        Await.tap(option(panel, 1, 1));
        assertEquals("已选择:原木色  150粒", ((TextView) goods.findViewById(R.id.tvskuselect)).getText().toString());
        Await.tap(goods.findViewById(R.id.layoutliveaddShoppingCart));

        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.get().last("POST", "/app/cart"));
    }

    @Test
    public void anotherGoodsStartsWithoutTheChoiceMadeOnTheLast() {
        LiveActivity activity = open("8801");
        Dialog goods = goodsDialog(activity);
        View panel = goods.getWindow().getDecorView();
        Await.tap(laidOut(panel, R.id.recyliveshop).getChildAt(0).findViewById(R.id.layoutNowbuy));
        Await.until(() -> ((TextView) goods.findViewById(R.id.tvskuselect)).getText().toString().startsWith("请选择 颜色"));
        Await.tap(option(panel, 0, 1));
        Await.tap(option(panel, 1, 1));
        assertEquals("已选择:彩色  150粒", ((TextView) goods.findViewById(R.id.tvskuselect)).getText().toString());
        // The choice of 彩色 and 150粒 is made and the dialog cancelled. The test keeps using `goods`
        // and `panel` from this first opening, so it relies on the same dialog being shown again.
        goods.cancel();
        Await.settle();

        // The second goods item gets one colour spec and a single SKU, 402.
        ApiServer.get().answer("GET", "goods/sku", "{\"code\": 0, \"msg\": \"\", \"attrList\": [\"颜色\"], \"goodsSku\": {"
                + "\"coverImage\": \"\", \"price\": \"62.00\", \"inventoryNumber\": \"20\", \"spec1\": \"颜色\", \"spec2\": \"\", \"skuList\": ["
                + "{\"id\": 402, \"price\": \"62.00\", \"inventoryAmount\": \"20\", \"spec1Value\": \"粉色\", \"spec2Value\": \"\", \"spec3Value\": \"\"}]}}");
        goodsDialog(activity);
        // Row 1 is g02. The label must be back at the prompt, so the earlier choice does not carry
        // over, and adding at once is refused.
        Await.tap(laidOut(panel, R.id.recyliveshop).getChildAt(1).findViewById(R.id.layoutNowbuy));
        Await.until(() -> "g02".equals(ApiServer.get().last("GET", "/app/goods/sku").param("goodsId"))
                && ((TextView) goods.findViewById(R.id.tvskuselect)).getText().toString().startsWith("请选择 颜色"));
        Await.tap(goods.findViewById(R.id.layoutliveaddShoppingCart));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());

        // Choosing the only colour selects SKU 402, which the cart body must carry.
        Await.tap(option(panel, 0, 0));
        Await.tap(goods.findViewById(R.id.layoutliveaddShoppingCart));
        Await.until(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject cart = JSONObject.parseObject(ApiServer.get().last("POST", "/app/cart").body);
        assertEquals("g02", cart.getString("goodsId"));
        assertEquals(402, cart.getIntValue("skuId"));
    }

    @Test
    public void theThirdSpecChoosesTheSku() {
        // Both SKUs share 红色 and S, and differ only in the third spec (长袖 or 短袖). Taking option 0
        // in each of the three groups must therefore select 501, not 502.
        ApiServer.get().answer("GET", "goods/sku", "{\"code\": 0, \"msg\": \"\", \"attrList\": [\"颜色\", \"尺码\", \"袖长\"], \"goodsSku\": {"
                + "\"coverImage\": \"\", \"price\": \"79.00\", \"inventoryNumber\": \"30\", \"spec1\": \"颜色\", \"spec2\": \"尺码\", \"skuList\": ["
                + "{\"id\": 501, \"price\": \"89.00\", \"inventoryAmount\": \"10\", \"spec1Value\": \"红色\", \"spec2Value\": \"S\", \"spec3Value\": \"长袖\"},"
                + "{\"id\": 502, \"price\": \"79.00\", \"inventoryAmount\": \"20\", \"spec1Value\": \"红色\", \"spec2Value\": \"S\", \"spec3Value\": \"短袖\"}]}}");
        LiveActivity activity = open("8801");
        Dialog goods = goodsDialog(activity);
        View panel = goods.getWindow().getDecorView();
        Await.tap(laidOut(panel, R.id.recyliveshop).getChildAt(0).findViewById(R.id.layoutNowbuy));
        Await.until(() -> ((TextView) goods.findViewById(R.id.tvskuselect)).getText().toString().startsWith("请选择 颜色"));

        Await.tap(option(panel, 0, 0));
        Await.tap(option(panel, 1, 0));
        Await.tap(option(panel, 2, 0));
        Await.tap(goods.findViewById(R.id.layoutliveaddShoppingCart));

        Await.until(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(501, JSONObject.parseObject(ApiServer.get().last("POST", "/app/cart").body).getIntValue("skuId"));
    }

    @Test
    public void shareTheRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        LiveActivity activity = open("8801");

        Await.tap(activity.findViewById(R.id.layoutShare));
        // The mini-program code request joins the room id and the invite code set in `logIn` with
        // "-": "8801-INV88".
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ApiServer.Request code = ApiServer.get().last("GET", "/app/wechat/applet/wxacode");
        assertEquals("pages/live/room/room", code.param("page"));
        assertEquals("8801-INV88", code.param("scene"));
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("小鱼主播", ((TextView) share.findViewById(R.id.tvanchorName)).getText().toString());
        // The invitation line uses the viewer's own name, "小鱼", not the anchor's.
        assertEquals("小鱼邀请您一起看直播", ((TextView) share.findViewById(R.id.tvMyNickName)).getText().toString());

        // Sharing to WeChat friends ends in the "not installed" toast.
        Await.tap(share.findViewById(R.id.layoutWechatFriends));
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReplayPlaysThePaybackUrlWithItsControllerAndTakesNoLikes() throws Exception {
        // roomStatus 2 with a `paybackUrl` makes this a replay. The player gets the playback URL
        // instead of `pullUrl` and a `MyLiveMediaController`; chat input is hidden and the welcome
        // banner gone. A like tap leaves the count at 66.
        ApiServer.get().answer("GET", "room/live/8802", "{\"code\": 0, \"msg\": \"\", \"room\": {\"nickName\": \"小鱼主播\", "
                + "\"chatroomId\": \"chat-8802\", \"pullUrl\": \"rtmp://127.0.0.1/live/8802\", "
                + "\"paybackUrl\": \"http://127.0.0.1/vod/8802.m3u8\", \"roomStatus\": 2, \"likeNumber\": 66, \"watchNumber\": 9}}");
        LiveActivity activity = open("8802");

        assertEquals("http://127.0.0.1/vod/8802.m3u8", player(activity, "videoPath"));
        assertTrue(player(activity, "mediaController") instanceof MyLiveMediaController);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textkeyboard).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutwelcome).getVisibility());
        Await.tap(activity.findViewById(R.id.layoutroomlike));
        assertEquals("66", text(activity, R.id.tvroomlikeNumber));
        Await.tap(activity.findViewById(R.id.imgclose));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRoomThatFailsToLoadSaysSo() {
        // Built without `open()`, because a failed room never fills the nickname that `open()`
        // waits for. The reply's msg must appear as a toast.
        ApiServer.get().answer("GET", "room/live/8803", "{\"code\": 1, \"msg\": \"直播间不存在\"}");
        Intent intent = new Intent().putExtra("roomId", "8803").putExtra("anchorId", "1001");
        Robolectric.buildActivity(LiveActivity.class, intent).setup();

        Await.until(() -> "直播间不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void messagingYourselfIsRefused() {
        // The viewer's Rong id equals the anchor's, so the private letter is refused with a toast
        // and no screen is started.
        AppContent.setRongyunUserId("1001");
        LiveActivity activity = open("8801");

        Await.tap(activity.findViewById(R.id.imgAnchorHead));
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Await.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutPrivateLetter));

        assertEquals("系统异常,请退出重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buyNowNeedsASkuInStockThenGoesToTheOrder() {
        // SKU 401 has inventory "0" and 402 has "20". This lets the test check both the
        // out-of-stock refusal and the path that goes on.
        ApiServer.get().answer("GET", "goods/sku", "{\"code\": 0, \"msg\": \"\", \"attrList\": [\"颜色\"], \"goodsSku\": {"
                + "\"coverImage\": \"\", \"price\": \"59.90\", \"inventoryNumber\": \"20\", \"spec1\": \"颜色\", \"spec2\": \"\", \"skuList\": ["
                + "{\"id\": 401, \"price\": \"59.90\", \"inventoryAmount\": \"0\", \"spec1Value\": \"蓝色\", \"spec2Value\": \"\", \"spec3Value\": \"\"},"
                + "{\"id\": 402, \"price\": \"62.00\", \"inventoryAmount\": \"20\", \"spec1Value\": \"粉色\", \"spec2Value\": \"\", \"spec3Value\": \"\"}]}}");
        LiveActivity activity = open("8801");
        Await.tap(activity.findViewById(R.id.imgshop));
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyliveshop) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog goods = ShadowDialog.getLatestDialog();
        View panel = goods.getWindow().getDecorView();
        // Row 1 is g02, which the order below must carry.
        Await.tap(laidOut(panel, R.id.recyliveshop).getChildAt(1).findViewById(R.id.layoutNowbuy));
        Await.until(() -> ((TextView) goods.findViewById(R.id.tvskuselect)).getText().toString().startsWith("请选择 颜色"));

        // Buy now is refused twice before it goes through: first with no colour chosen, then with
        // the out-of-stock blue. Only pink (402) starts `SubmitOrderActivity`. The spec list is
        // laid out again after the first tap because the tap rebinds it.
        Await.tap(goods.findViewById(R.id.layoutBuynow));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        RecyclerView colours = laidOut(panel, R.id.recyclerviewsku1).getChildAt(0).findViewById(R.id.recyclerviewtobepaid11);
        Await.tap(colours.getChildAt(0));
        Await.tap(goods.findViewById(R.id.layoutBuynow));
        assertEquals("您选择的商品暂时无货", ShadowToast.getTextOfLatestToast());
        colours = laidOut(panel, R.id.recyclerviewsku1).getChildAt(0).findViewById(R.id.recyclerviewtobepaid11);
        Await.tap(colours.getChildAt(1));
        Await.tap(goods.findViewById(R.id.layoutBuynow));

        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("goodsSource"));
        assertEquals("8801", order.getStringExtra("roomId"));
        // The "list" extra holds one shop group with one line. Its number stays 1 because the
        // quantity was never raised, and the dialog closes once the order screen starts.
        CartSettlementBean.DataBean shop = ((List<CartSettlementBean.DataBean>) order.getSerializableExtra("list")).get(0);
        assertEquals("1001", shop.getAnchorId());
        assertEquals("小鱼玩具店", shop.getShopName());
        CartSettlementBean.DataBean.GoodsSkuListBean line = shop.getGoodsSkuList().get(0);
        assertEquals("g02", line.getGoodsId());
        assertEquals(402, line.getSkuId());
        assertEquals("粉色", line.getSpecification());
        assertEquals("62.00", line.getPrice());
        assertEquals(1, line.getNumber());
        assertFalse(goods.isShowing());
    }
}
