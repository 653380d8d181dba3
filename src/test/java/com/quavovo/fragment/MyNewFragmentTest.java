/*
 * Covers the 个人 tab of MainActivity. myTab() starts the app as the launcher does, opens the tab
 * and waits until GET /app/user/my has been sent and answered. The ApiServer's default answer
 * gives user 小鱼; tests that need another user stub user/my before myTab(), or before re-entering
 * the tab. Switching to the home tab and back makes the tab read user/my again. Taps are checked
 * through the next intent each one starts, and the tool grid is laid out by hand so its cells can
 * be read and tapped.
 */
package com.quavovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.BalanceRecordActivity;
import com.quavovo.activity.BecomeAnchorActivity;
import com.quavovo.activity.GoodsCumulativeIncomeActivity;
import com.quavovo.activity.GoodsSalesVolumeActivity;
import com.quavovo.activity.GoodsToBeRecordedActivity;
import com.quavovo.activity.ImmediateWithdrawalActivity;
import com.quavovo.activity.IntegralCenterActivity;
import com.quavovo.activity.LoginPhoneActivity;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MyOrderActivity;
import com.quavovo.activity.MyTeamActivity;
import com.quavovo.activity.MyfollowActivity;
import com.quavovo.activity.MyliveActivity;
import com.quavovo.activity.PersionActivity;
import com.quavovo.activity.TeamOrderActivity;
import com.quavovo.activity.VipDaiPaymentActivity;
import com.quavovo.activity.WeiCrearteliveActivity;
import com.quavovo.activity.WeiSelectRoomActivity;
import com.quavovo.activity.WebViewActivity;
import com.quavovo.activity.WebViewTencentX5Activity;
import com.quavovo.common.AppContent;
import com.quavovo.weiketang.activity.MyVipActivity;
import com.quavovo.weiketang.activity.ZhiMyNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyNewFragmentTest {
    /**
     * Kept so a test can deliver a new intent to this same MainActivity after logging in.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Starts the app as the launcher does, taps the 个人 tab and waits for the user's data. */
    private MainActivity myTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        Await.tap(main.findViewById(R.id.layoutMyNew));
        // A recorded request does not mean its answer is on screen yet, so settle() follows the
        // wait.
        Await.until(() -> ApiServer.get().last("GET", "/app/user/my") != null);
        Await.settle();
        return main;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view of the tab and returns the screen it starts. */
    private Intent tap(int id) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each tap reads only
        // the screen it started itself. The result is null when nothing was started.
        Await.tap(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    /** The labels of the tool grid, laid out so their cells can be tapped. */
    private RecyclerView tools() {
        // Laid out at 1080×2000 so the grid binds its cells. Only cells that fit are children that
        // can be read or tapped.
        RecyclerView tools = main.findViewById(R.id.recycTools);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, 2000);
        return tools;
    }

    /** Taps the tool cell with this label and returns the screen it starts. */
    private Intent tapTool(String label) {
        // Searches the laid-out cells by their label and fails with the label if none matches.
        RecyclerView tools = tools();
        for (int i = 0; i < tools.getChildCount(); i++) {
            View cell = tools.getChildAt(i);
            if (label.equals(((TextView) cell.findViewById(R.id.tvToolsName)).getText().toString())) {
                Await.tap(cell);
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tool " + label);
    }

    /**
     * Joins the labels in child order with single spaces, e.g. "我的团队 团队订单 …", so a whole grid is
     * compared in one assertion.
     */
    private static String toolLabels(RecyclerView tools) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tools.getChildCount(); i++) {
            s.append(((TextView) tools.getChildAt(i).findViewById(R.id.tvToolsName)).getText()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void dashboardShowsTheUsersDataAndBadgesAndTools() {
        myTab();
        assertEquals("小鱼", text(main, R.id.tvnickName));
        // The member number is shown with the prefix "会员号:", as in "会员号:80012".
        assertEquals("会员号:80012", text(main, R.id.tvanchorId));
        assertEquals("1200.00", text(main, R.id.tvWithdrawalAmount));
        assertEquals("800.00", text(main, R.id.tvWithdrawBalance));
        assertEquals("6900.00", text(main, R.id.tvShopTodayProfit));
        assertEquals("690.00", text(main, R.id.tvShopCumulativeProfit));
        assertEquals("21.60", text(main, R.id.tvShopTotalOrder));
        assertEquals("35.00", text(main, R.id.tvBagBalance));
        assertEquals("黄金会员", text(main, R.id.tvViplevel));
        assertTrue(main.findViewById(R.id.layoutViplevel).isShown());
        // The tool set a default user gets; it ends with 成为主播.
        assertEquals("我的团队 团队订单 会员代付 积分中心 我的关注 成为主播", toolLabels(tools()));
        // the anchor panel is for anchors only
        assertEquals(View.GONE, main.findViewById(R.id.layoutAnchorAdministration).getVisibility());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        myTab();
        assertEquals(GoodsSalesVolumeActivity.class.getName(), tap(R.id.layoutCumulativeSales).getComponent().getClassName());
        assertEquals(GoodsCumulativeIncomeActivity.class.getName(), tap(R.id.layoutCumulativeIncome).getComponent().getClassName());
        assertEquals(GoodsToBeRecordedActivity.class.getName(), tap(R.id.layoutNoEntry).getComponent().getClassName());
        assertEquals(BalanceRecordActivity.class.getName(), tap(R.id.layoutNewBalanceRecord).getComponent().getClassName());
        assertEquals(ImmediateWithdrawalActivity.class.getName(), tap(R.id.layoutWithdraw).getComponent().getClassName());
        assertEquals(ZhiMyNoticeActivity.class.getName(), tap(R.id.layoutZhiMyReservation).getComponent().getClassName());

        Intent orders = tap(R.id.layout_GoodsToBeReceived);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The 待收货 shortcut opens the order list filtered to status 3.
        assertEquals(3, orders.getIntExtra("status", -1));

        Intent profile = tap(R.id.img_myhead);
        assertEquals(PersionActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen gets the invite link built from the server base and the user number.
        assertEquals(ApiServer.get().base() + "/invite/80012", profile.getStringExtra("qrContent"));

        // Set after the tab has loaded, yet it still appears in the URL, so the member-centre URL
        // is built from the token current at tap time.
        AppContent.setToken("tok-1");
        Intent vip = tap(R.id.layoutVipCenter);
        assertEquals(WebViewTencentX5Activity.class.getName(), vip.getComponent().getClassName());
        // Checks only the suffix, because the host part comes from the app's configuration.
        assertTrue(vip.getStringExtra("url").endsWith("/h5/#/member/center?token=tok-1"));
        AppContent.setInviteCode("INV801");
        Intent star = tap(R.id.layoutStarAnchor);
        assertEquals(WebViewActivity.class.getName(), star.getComponent().getClassName());
        // For this user the star entry opens the pending page with the current invite code.
        assertTrue(star.getStringExtra("url").endsWith("/star/pending/INV801"));

        assertEquals(MyTeamActivity.class.getName(), tapTool("我的团队").getComponent().getClassName());
        Intent team = tapTool("团队订单");
        assertEquals(TeamOrderActivity.class.getName(), team.getComponent().getClassName());
        // Team orders carry 1 under the key "actyvityType", spelled as it stands. Area orders
        // carry 2 under the same key.
        assertEquals(1, team.getIntExtra("actyvityType", 0));
        assertEquals(VipDaiPaymentActivity.class.getName(), tapTool("会员代付").getComponent().getClassName());
        assertEquals(IntegralCenterActivity.class.getName(), tapTool("积分中心").getComponent().getClassName());
        assertEquals(MyfollowActivity.class.getName(), tapTool("我的关注").getComponent().getClassName());
        Intent anchor = tapTool("成为主播");
        assertEquals(BecomeAnchorActivity.class.getName(), anchor.getComponent().getClassName());
        // The phone number handed to BecomeAnchorActivity comes from the user data.
        assertEquals("13800138000", anchor.getStringExtra("phone"));
    }

    @Test
    public void starAnchorEntryOpensThePageForTheUsersRole() {
        // With star and cityPartner both true, the entry opens the partner page. With star alone,
        // after the reload below, it opens the star page. Both URLs end in the token.
        ApiServer.get().answer("GET", "user/my", "{\"code\":0,\"msg\":\"\",\"data\":{\"userStatus\":1,\"levelId\":2,\"star\":true,\"cityPartner\":true}}");
        myTab();
        AppContent.setToken("tok-2");
        assertTrue(tap(R.id.layoutStarAnchor).getStringExtra("url").endsWith("/starAnchor/#/partner/index/tok-2"));

        ApiServer.get().answer("GET", "user/my", "{\"code\":0,\"msg\":\"\",\"data\":{\"userStatus\":1,\"levelId\":2,\"star\":true}}");
        // Leaving for the home tab and coming back makes the tab read user/my again, this time
        // getting the star-only answer.
        Await.tap(main.findViewById(R.id.layout_homepage));
        Await.tap(main.findViewById(R.id.layoutMyNew));
        Await.settle();
        assertTrue(tap(R.id.layoutStarAnchor).getStringExtra("url").endsWith("/starAnchor/#/star/index/tok-2"));
    }

    @Test
    public void classroomEntriesOpenTheirScreens() {
        myTab();
        Intent room = tap(R.id.layoutZhiMyRoom);
        assertEquals(WeiSelectRoomActivity.class.getName(), room.getComponent().getClassName());
        // This extra is keyed "activityType", unlike the "actyvityType" key that the order screens
        // use.
        assertEquals(1, room.getIntExtra("activityType", 0));
        assertEquals(MyliveActivity.class.getName(), tap(R.id.layoutZhiMylive).getComponent().getClassName());
        assertEquals(WeiCrearteliveActivity.class.getName(), tap(R.id.layoutZhiCreateLive).getComponent().getClassName());
        assertEquals(MyVipActivity.class.getName(), tap(R.id.layoutZhiVip).getComponent().getClassName());
    }

    @Test
    public void levelAndAnchorStatusChooseTheToolsAndPanels() {
        // With this user (userStatus 1, level 6, recommend 1, empty userNo), the grid swaps 成为主播
        // for 精选推荐 and 区域订单, the anchor panel shows and the empty member number is hidden.
        ApiServer.get().answer("GET", "user/my", "{\"code\":0,\"msg\":\"\",\"data\":{\"nickName\":\"老王\","
                + "\"userStatus\":1,\"levelId\":6,\"levelName\":\"经理\",\"recommend\":1,\"userNo\":\"\"}}");
        myTab();
        assertEquals("我的团队 团队订单 会员代付 积分中心 我的关注 精选推荐 区域订单", toolLabels(tools()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutAnchorAdministration).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvanchorId).getVisibility());
        Intent area = tapTool("区域订单");
        assertEquals(TeamOrderActivity.class.getName(), area.getComponent().getClassName());
        assertEquals(2, area.getIntExtra("actyvityType", 0));

        // level -1 (not a member) hides the level badge and the VIP centre; coming back reloads
        ApiServer.get().answer("GET", "user/my", "{\"code\":0,\"msg\":\"\",\"data\":{\"levelId\":-1,\"userStatus\":0}}");
        Await.tap(main.findViewById(R.id.layout_homepage));
        Await.tap(main.findViewById(R.id.layoutMyNew));
        // The reload is asynchronous, so the test waits for the VIP centre to hide before checking
        // the rest.
        Await.until(() -> main.findViewById(R.id.layoutVipCenter).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.layoutViplevel).getVisibility());
        assertEquals("我的团队 团队订单 会员代付 积分中心 我的关注 成为主播", toolLabels(tools()));
    }

    @Test
    public void gatesAndRefusals() {
        myTab();
        // messages need a login
        assertEquals(LoginPhoneActivity.class.getName(), tap(R.id.imgChat).getComponent().getClassName());
        // creating a live needs real-name verification first
        Await.tap(main.findViewById(R.id.layoutCreateLiveNew));
        // The verification prompt is an AlertDialog whose positive button reads 去认证. It is
        // dismissed so it stays out of the later taps.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("去认证", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.dismiss();
        Await.tap(main.findViewById(R.id.layoutRedEnvelopes));
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggingInFromTheTabShowsTheUserThere() {
        // A 401 answer leaves the tab without a user, so the chat icon leads to login. That intent
        // is used to build the login screen.
        ApiServer.get().answer("GET", "user/my", "{\"code\":401,\"msg\":\"请先登录\"}");
        myTab();
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class, tap(R.id.imgChat)).setup().get();
        // The server is reset before logging in, so the later user/my request is no longer met by
        // the 401 stub and the default user comes back.
        ApiServer.get().reset();
        ((EditText) login.findViewById(R.id.editPhone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.editVerificationCode)).setText("246810");
        Await.tap(login.findViewById(R.id.layoutLogin));
        Await.until(login::isFinishing);
        // The screen the finished login starts is handed to the existing MainActivity as a new
        // intent, and the tab must then show 小鱼 without being reopened.
        controller.newIntent(shadowOf(login).getNextStartedActivity());
        Await.until(() -> "小鱼".equals(text(main, R.id.tvnickName)));
        assertEquals("1200.00", text(main, R.id.tvWithdrawalAmount));
    }

    @Test
    public void serverRefusalShowsItsMessageAndKeepsTheScreen() {
        // On a refusal, the server's message is shown as a toast, the nickname stays empty and the
        // VIP centre is not hidden, so the screen is left as it was.
        ApiServer.get().answer("GET", "user/my", "{\"code\":401,\"msg\":\"登录已过期\"}");
        myTab();
        Await.until(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(main, R.id.tvnickName));
        assertFalse(main.findViewById(R.id.layoutVipCenter).getVisibility() == View.GONE);
    }
}
