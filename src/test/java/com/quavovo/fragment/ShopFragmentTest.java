/*
 * Drives the shop console on MainActivity's shop tab end to end under Robolectric, against the
 * in-process ApiServer fake. Each test calls shopTab to launch the app and wait for the console
 * data, taps a console entry, then turns the started intent into a live activity with open. It
 * then checks screen text together with the requests ApiServer recorded. Lists are read through
 * row, which waits for the adapter and forces a layout so view holders exist. Tests that need
 * different server data call api.answer before shopTab, so the very first request already receives
 * it.
 */
package com.quavovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.CashwithdrawalSuccessActivity;
import com.quavovo.activity.CreateLiveActivity;
import com.quavovo.activity.ImmediateWithdrawalActivity;
import com.quavovo.activity.BusinessInvitationActivity;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MyIndustryCategoryActivity;
import com.quavovo.activity.MyRealNameAuthenticationActivity;
import com.quavovo.activity.MyfansActivity;
import com.quavovo.activity.MyshopCustomerServiceActivity;
import com.quavovo.activity.WebViewActivity;
import com.quavovo.activity.MyNoticeActivity;
import com.quavovo.activity.MyNoticeDetailsActivity;
import com.quavovo.activity.MyShopOrderActivity;
import com.quavovo.activity.MybankActivity;
import com.quavovo.activity.MyliveActivity;
import com.quavovo.activity.PlayVideoActivity;
import com.quavovo.activity.PushActivity;
import com.quavovo.activity.ShopAccountdetailsActivity;
import com.quavovo.activity.WithdrawalRecordActivity;
import com.quavovo.common.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {
    /**
     * Shared fake backend; api.last gives the latest recorded request for a method and path, or
     * null when none was made, which is why tests both poll it until non-null and assert it equals
     * null.
     */
    private final ApiServer api = ApiServer.get();
    /**
     * Set only by shopTab; tap reads it, so every test must call shopTab before tapping console
     * entries.
     */
    private MainActivity main;

    /** Starts the app as the launcher does, taps the 店铺 tab and waits for the anchor's data. */
    private MainActivity shopTab() {
        // Stored before launch because the withdrawal test expects this same value as the phone
        // parameter of the SMS code request.
        AppContent.setPhone("13800001111");
        // A MAIN/LAUNCHER intent makes MainActivity start the way it does from the home screen
        // rather than from another screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup drives the activity through create, start, resume and visible, so its views exist
        // and its first requests are sent.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Await.tap(main.findViewById(R.id.layoutShop));
        // The shop nickname appearing marks the anchor index response as applied; console
        // assertions after shopTab rely on this wait rather than polling each field.
        Await.until(() -> "小鱼的好物店".equals(text(main, R.id.tvShopNickName)));
        return main;
    }

    /**
     * Returns null instead of throwing when the id is not in the hierarchy, so Await.until
     * conditions can poll before the view exists.
     */
    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Taps a view of the console and returns the screen it starts. */
    private Intent tap(int id) {
        Await.tap(main.findViewById(id));
        // Consumes the recorded intent, so a later call sees only activities started after this
        // tap.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the screen an intent names, as the system would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the intent targets the expected class first, so a wrong navigation fails here
        // instead of building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Waits until the adapter holds more items than the position asked for, e.g. position 1
        // needs at least 2 items.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Robolectric does not lay out these lists by itself; measuring and laying out into a 1080
        // by 4000 box makes the RecyclerView bind holders, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void consoleShowsTheAnchorsData() {
        shopTab();
        // All console figures below come from this single anchor index request.
        assertNotNull(api.last("GET", "/app/anchor/index"));
        assertEquals("美妆个护", text(main, R.id.tvShopndustrycategory));
        assertEquals("ID:880001", text(main, R.id.tvanchorId));
        assertEquals("36.50", text(main, R.id.tvShopTodayProfit));
        assertEquals("1288.00", text(main, R.id.tvShopCumulativeProfit));
        assertEquals("42", text(main, R.id.tvShopTotalOrder));
        assertEquals("256", text(main, R.id.tvfans));
        assertEquals("12,345.67", text(main, R.id.tvShopAccountBalance));
        // Without a star flag in the anchor data this view shows the become-star label; the last
        // test sets star and sees the team label instead.
        assertEquals("成为星主播", text(main, R.id.imgBecomeStarAnchor));
    }

    @Test
    public void withdrawToTheDefaultBankCard() {
        shopTab();
        ImmediateWithdrawalActivity withdraw = open(ImmediateWithdrawalActivity.class, tap(R.id.layoutImmediateWithdrawal));
        // The available amount loading means the withdrawal screen has its account data, including
        // the default card shown next.
        Await.until(() -> "500.00".equals(text(withdraw, R.id.tvWithdrawalamount)));
        assertEquals("工商银行(2233)", text(withdraw, R.id.tvWithdrawalMethod));

        ((EditText) withdraw.findViewById(R.id.editWithdrawal)).setText("200");
        // Confirming the amount does not withdraw yet; it opens a dialog that asks for an SMS
        // code.
        Await.tap(withdraw.findViewById(R.id.layouttxsure));
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        assertTrue(codeDialog.isShowing());
        Await.tap(codeDialog.findViewById(R.id.tvdialoggetcode));
        // The code request is sent asynchronously after the tap, so the test polls before reading
        // its parameters.
        Await.until(() -> api.last("GET", "/app/user/smsCode") != null);
        assertEquals("13800001111", api.last("GET", "/app/user/smsCode").param("phone"));
        assertEquals("3", api.last("GET", "/app/user/smsCode").param("type"));
        ((EditText) codeDialog.findViewById(R.id.editdialogcode)).setText("1234");
        Await.tap(codeDialog.findViewById(R.id.layoutdialogsure));

        Await.until(() -> api.last("POST", "/app/anchor/withdraw") != null);
        String body = api.last("POST", "/app/anchor/withdraw").body;
        // The body must carry the default card's accountId, the typed amount as the string "200"
        // and the typed code; the check only looks for substrings, so field order does not matter.
        assertTrue(body, body.contains("\"accountId\":\"11\"") && body.contains("\"amount\":\"200\"") && body.contains("\"smsCode\":\"1234\""));
        // The withdrawal screen finishes after a successful submit and starts the success screen,
        // which is read only afterwards.
        Await.until(withdraw::isFinishing);
        Intent success = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(CashwithdrawalSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The typed 200 reaches the success screen formatted with two decimals as "200.00".
        assertEquals("200.00", success.getStringExtra("money"));
        assertEquals("预计2026-12-18到账", success.getStringExtra("expectDate"));
    }

    @Test
    public void pickAnotherBankCardForTheWithdrawal() {
        shopTab();
        ImmediateWithdrawalActivity withdraw = open(ImmediateWithdrawalActivity.class, tap(R.id.layoutImmediateWithdrawal));
        Await.until(() -> "500.00".equals(text(withdraw, R.id.tvWithdrawalamount)));
        Await.tap(withdraw.findViewById(R.id.layoutWithdrawalMethod));
        // The method row starts the bank list for a result; the intent is kept so the result can
        // be routed back to it.
        Intent pick = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        MybankActivity banks = open(MybankActivity.class, pick);
        // Position 1 is the second card in the list.
        RecyclerView.ViewHolder second = row(banks, R.id.recyclerviewbank, 1);
        assertEquals("6217000010009988", ((TextView) second.itemView.findViewById(R.id.textBankCard)).getText().toString());
        Await.tap(second.itemView);
        assertTrue(banks.isFinishing());
        // receiveResult delivers the bank list's result code and intent as the system would; the
        // method label then shows the bank and the card's last four digits, e.g. card
        // 6217000010009988 becomes "(9988)".
        shadowOf(withdraw).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("建设银行(9988)", text(withdraw, R.id.tvWithdrawalMethod));
    }

    @Test
    public void balanceAndIncomeRecords() {
        shopTab();
        ShopAccountdetailsActivity details = open(ShopAccountdetailsActivity.class, tap(R.id.layoutAccountdetails));
        RecyclerView.ViewHolder bill = row(details, R.id.recycleraccountdetails, 0);
        assertEquals("订单佣金", ((TextView) bill.itemView.findViewById(R.id.tvdetails)).getText().toString());
        assertEquals("+12.50", ((TextView) bill.itemView.findViewById(R.id.tvamount)).getText().toString());

        ImmediateWithdrawalActivity withdraw = open(ImmediateWithdrawalActivity.class, tap(R.id.layoutImmediateWithdrawal));
        // The title bar's right action on the withdrawal screen opens the withdrawal records.
        Await.tap(withdraw.findViewById(R.id.title_right));
        WithdrawalRecordActivity records = open(WithdrawalRecordActivity.class, shadowOf(withdraw).getNextStartedActivity());
        RecyclerView.ViewHolder record = row(records, R.id.recycwithdrawalrecord, 0);
        assertEquals("提现-工商银行(2233)", ((TextView) record.itemView.findViewById(R.id.tvBankName)).getText().toString());
        // The records list asks for its first page as page 1.
        assertEquals("1", api.last("GET", "/app/anchor/withdraw/page").param("page"));
    }

    @Test
    public void myShopOrdersByStatus() {
        shopTab();
        MyShopOrderActivity orders = open(MyShopOrderActivity.class, tap(R.id.layoutShopPendingPayment));
        // The pending-payment entry opens the orders screen on pager index 1, and that list
        // requests status 1.
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.viewpageshop)).getCurrentItem());
        RecyclerView.ViewHolder order = row(orders, R.id.recyclerviewtobepaid, 0);
        assertEquals("订单号: DD20261210001", ((TextView) order.itemView.findViewById(R.id.tvordernumber)).getText().toString());
        // Searches every recorded request rather than only the last one, so the check holds
        // whatever order the pager's pages load in.
        assertTrue(api.requests().stream().anyMatch(r -> r.path.equals("/app/anchor/order/page") && "1".equals(r.param("status"))));
    }

    @Test
    public void myLiveRecordsAndAPlayback() {
        shopTab();
        MyliveActivity lives = open(MyliveActivity.class, tap(R.id.layoutShopMyLive));
        RecyclerView.ViewHolder live = row(lives, R.id.recycmylive, 0);
        assertEquals("冬季护肤专场", ((TextView) live.itemView.findViewById(R.id.tvlivetitle)).getText().toString());
        // The live records list asks with status 2, while the notice list below asks with status 0
        // on the same path.
        assertEquals("2", api.last("GET", "/app/anchor/room/page").param("status"));
        Await.tap(live.itemView);
        Intent play = shadowOf(lives).getNextStartedActivity();
        // The tapped row passes its room id as a string extra to the playback screen.
        assertEquals("501", play.getStringExtra("roomId"));
        PlayVideoActivity video = open(PlayVideoActivity.class, play);
        // The playback figures arrive only after the room/back request for room 501 returns, so
        // the test waits on the sold amount.
        Await.until(() -> "3465.00".equals(text(video, R.id.tvsoldAmount)));
        assertEquals("346.50", text(video, R.id.tvcommission));
        assertEquals("501", api.last("GET", "/app/anchor/room/back").param("roomId"));
    }

    @Test
    public void myLiveNoticeAndItsDetails() {
        shopTab();
        MyNoticeActivity notices = open(MyNoticeActivity.class, tap(R.id.layoutShopMyNotice));
        RecyclerView.ViewHolder notice = row(notices, R.id.recycmynotice, 0);
        assertEquals("0", api.last("GET", "/app/anchor/room/page").param("status"));
        Await.tap(notice.itemView);
        // Notice rows start the details screen for a result, unlike live rows, so it is read from
        // the for-result queue.
        Intent open = shadowOf(notices).getNextStartedActivityForResult().intent;
        MyNoticeDetailsActivity details = open(MyNoticeDetailsActivity.class, open);
        assertEquals("冬季护肤专场", text(details, R.id.tvtheme));
    }

    @Test
    public void createALiveRoomWhenNoneIsRunning() {
        shopTab();
        // Permissions are granted before the tap so the create-live path runs without stopping at
        // a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Await.tap(main.findViewById(R.id.layoutShopCreateLive));
        // The enter request is checked first, then the test waits for the started activity, which
        // only appears after its response.
        Await.until(() -> api.last("GET", "/app/anchor/room/enter") != null);
        Await.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateLiveActivity.class.getName(), create.getComponent().getClassName());
        // The new-live screen receives the console's industry category name.
        assertEquals("美妆个护", create.getStringExtra("categoryName"));
    }

    @Test
    public void reenterTheRunningLiveAndStartPushing() {
        // Installed before shopTab so the enter request returns a room with roomStatus 1, which
        // takes the re-enter branch instead of creating a live.
        api.answer("GET", "anchor/room/enter", "{\"code\":0,\"msg\":\"\",\"room\":{\"id\":\"601\",\"roomStatus\":1,\"playType\":1,"
                + "\"pushUrl\":\"rtmp://push.example/live/601\",\"chatroomId\":\"chat601\",\"nickName\":\"小鱼\",\"roomCode\":\"R601\"}}");
        shopTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Await.tap(main.findViewById(R.id.layoutShopCreateLive));
        // A running room shows a question dialog rather than starting CreateLiveActivity directly.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog running = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前有一个直播正在进行,是否进入?", ((TextView) running.findViewById(android.R.id.message)).getText().toString());
        Await.tap(running.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent push = shadowOf(main).getNextStartedActivity();
        assertEquals("601", push.getStringExtra("roomId"));
        PushActivity pusher = open(PushActivity.class, push);
        Await.until(() -> "R601".equals(text(pusher, R.id.tvroomCode)));
        // Starting the live first shows a notice dialog; only after dismissing it does the status
        // label turn to live.
        Await.tap(pusher.findViewById(R.id.layoutstartlive));
        Await.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutI_got_it));
        Await.until(() -> "直播中".equals(text(pusher, R.id.tvlivestatus)));
    }

    /**
     * Depth-first search that checks a view before its children and returns the first one of the
     * given type, also requiring an exact TextView text when text is non-null; null when nothing
     * matches. Used for dialog views that have no ids the test can look up.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || (view instanceof TextView && text.equals(((TextView) view).getText().toString())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void changeTheIndustryCategory() {
        shopTab();
        MyIndustryCategoryActivity industry = open(MyIndustryCategoryActivity.class, tap(R.id.layoutMyIndustry));
        assertEquals("美妆个护", text(industry, R.id.tvindustry));
        Await.until(() -> api.last("GET", "/app/goods/category/list") != null);
        // Lets the category list response finish binding, so the picker dialog opens with
        // categories in it.
        Await.settle();
        Await.tap(industry.findViewById(R.id.layoutreplace));
        Dialog categories = ShadowDialog.getLatestDialog();
        // Value 1 picks the second category, which the screen then shows as 童装 and later sends as
        // id c2.
        find(categories.getWindow().getDecorView(), NumberPicker.class, null).setValue(1);
        Await.tap(find(categories.getWindow().getDecorView(), TextView.class, "确定"));
        assertEquals("童装", text(industry, R.id.tvindustry));
        Await.tap(industry.findViewById(R.id.layoutbond));
        // Binding asks for confirmation; confirming sends the PUT, shows a toast and finishes the
        // screen.
        Await.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Await.until(industry::isFinishing);
        assertEquals("c2", api.last("PUT", "/app/anchor/category").param("id"));
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myFansFollowBack() {
        shopTab();
        MyfansActivity fans = open(MyfansActivity.class, tap(R.id.layoutmyfans));
        RecyclerView.ViewHolder fan = row(fans, R.id.recycmyfans, 0);
        assertEquals("阿花", ((TextView) fan.itemView.findViewById(R.id.tvfansName)).getText().toString());
        assertEquals("加关注", ((TextView) fan.itemView.findViewById(R.id.tvfansStatus)).getText().toString());
        // Tapping the status area of a fan row sends a follow request carrying that fan's user id.
        Await.tap(fan.itemView.findViewById(R.id.layoutFansStatus));
        Await.until(() -> api.last("POST", "/app/anchor/attention") != null);
        assertEquals("2001", api.last("POST", "/app/anchor/attention").param("userId"));
        // The row is fetched again on every poll because the list may rebind, leaving an old
        // holder showing stale text.
        Await.until(() -> "取消关注".equals(((TextView) row(fans, R.id.recycmyfans, 0).itemView.findViewById(R.id.tvfansStatus)).getText().toString()));
    }

    @Test
    public void merchantInvitationsAndAfterSales() {
        shopTab();
        BusinessInvitationActivity invitations = open(BusinessInvitationActivity.class, tap(R.id.layoutbusinessinvitation));
        RecyclerView.ViewHolder pending = row(invitations, R.id.recyclerviewbeover, 0);
        assertEquals("清泉美妆供应链", ((TextView) pending.itemView.findViewById(R.id.tvEnterpriseName)).getText().toString());
        assertEquals("待处理", ((TextView) pending.itemView.findViewById(R.id.tvstatus)).getText().toString());
        // Pending invitations are requested with status 2 and type 1; every request is searched so
        // other loads cannot hide it.
        assertTrue(api.requests().stream().anyMatch(r -> r.path.equals("/app/anchor/supplier/log/page")
                && "2".equals(r.param("status")) && "1".equals(r.param("type"))));

        MyshopCustomerServiceActivity afterSales = open(MyshopCustomerServiceActivity.class, tap(R.id.layoutShoprefund));
        RecyclerView.ViewHolder service = row(afterSales, R.id.recycmyshopcustomerservice, 0);
        // The after-sales row label has two spaces after the colon, unlike the order list's label.
        assertEquals("订单号:  SH20261211001", ((TextView) service.itemView.findViewById(R.id.tvOrderNum)).getText().toString());
    }

    @Test
    public void createLiveNeedsRealNameFirst() {
        // An anchor with nameAuth 0; the balance "0.5" is shown exactly as received, while a
        // missing balance shows "0.00" in the last test.
        api.answer("GET", "anchor/index", "{\"code\":0,\"msg\":\"\",\"anchorIndex\":{\"id\":\"1001\",\"nameAuth\":0,\"shopName\":\"小鱼的好物店\",\"balance\":\"0.5\"}}");
        shopTab();
        assertEquals("0.5", text(main, R.id.tvShopAccountBalance));
        Await.tap(main.findViewById(R.id.layoutShopCreateLive));
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未实名认证，请先去实名认证", ((TextView) gate.findViewById(android.R.id.message)).getText().toString());
        Await.tap(gate.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MyRealNameAuthenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The real-name gate stops the flow before any room enter request is made.
        assertEquals(null, api.last("GET", "/app/anchor/room/enter"));
    }

    @Test
    public void starAnchorButtonOpensTheTeamPageItNames() {
        // With star true the button becomes the team link, and the inviter value becomes part of
        // the page path.
        api.answer("GET", "anchor/index", "{\"code\":0,\"msg\":\"\",\"anchorIndex\":{\"id\":\"1001\",\"shopName\":\"小鱼的好物店\",\"star\":true,\"inviter\":\"INV9\"}}");
        AppContent.setToken("tok1");
        shopTab();
        assertEquals("我加入的团队", text(main, R.id.imgBecomeStarAnchor));
        assertEquals("0.00", text(main, R.id.tvShopAccountBalance));
        Intent team = tap(R.id.imgBecomeStarAnchor);
        assertEquals(WebViewActivity.class.getName(), team.getComponent().getClassName());
        // Only the suffix is checked, so the base host can change; the path ends with the inviter
        // and then the token set above.
        assertTrue(team.getStringExtra("url"), team.getStringExtra("url").endsWith("/starAnchor/#/group/join/INV9/tok1"));
    }
}
