/*
 * Exercises WebViewTencentX5Activity, which hosts an H5 page. open() stores a token, passes a
 * member-centre URL carrying it and starts the activity. page() digs out the system WebView the X5
 * view runs on, and bridge() takes the object the activity registered for the page's script. Tests
 * call the bridge methods directly, as the page would, then read the screens started and the
 * reloads through Robolectric shadows. Same-host links stay in the view; other hosts go to an
 * outside viewer.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.common.JSConfirm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewTencentX5ActivityTest {
    private WebViewTencentX5Activity activity;

    /** Opens the member centre as the "my" tab does, with the signed-in user's token in the URL. */
    private String open() {
        // The token is stored first, so the URL and any later AppContent.getToken() read agree on
        // "tk-8801".
        AppContent.setToken("tk-8801");
        String url = "https://www.app.example/h5/#/member/center?token=" + AppContent.getToken();
        activity = Robolectric.buildActivity(WebViewTencentX5Activity.class, new Intent().putExtra("url", url)).setup().get();
        return url;
    }

    /** The system WebView the X5 view runs on (no X5 core here). */
    private android.webkit.WebView page() {
        // Only direct children are searched, and the first android.webkit.WebView wins. Without
        // one, an AssertionError fails the test with a clear reason.
        ViewGroup x5 = activity.findViewById(R.id.wv_task);
        for (int i = 0; i < x5.getChildCount(); i++) {
            if (x5.getChildAt(i) instanceof android.webkit.WebView) {
                return (android.webkit.WebView) x5.getChildAt(i);
            }
        }
        throw new AssertionError("no WebView inside the X5 view");
    }

    /** The object the page reaches as window.zhide_android. */
    private JSConfirm bridge() {
        // Reads whatever the activity registered under "zhide_android". The cast fails if it is
        // not a JSConfirm.
        return (JSConfirm) shadowOf(page()).getJavascriptInterface("zhide_android");
    }

    @Test
    public void loadsTheMemberCentreAndOpensRechargeFromThePage() {
        String url = open();
        ShadowWebView web = shadowOf(page());
        assertEquals(url, web.getLastLoadedUrl());
        assertTrue(page().getSettings().getJavaScriptEnabled());
        // Feeds progress 100 through the chrome client, as a finished load would, so the loading
        // bar should be GONE.
        web.getWebChromeClient().onProgressChanged(page(), 100);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        bridge().recharge();
        // settle() lets any work the bridge call posted run before the started screen is read.
        Await.settle();
        ShadowActivity.IntentForResult recharge = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoToRechargeActivity.class.getName(), recharge.intent.getComponent().getClassName());
        // Recharge and upgrade both use request code 102, and a result with that code drives the
        // reload.
        assertEquals(102, recharge.requestCode);
        // Returning RESULT_OK must reload the page exactly once.
        shadowOf(activity).receiveResult(recharge.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void pagesOfAnotherHostOpenOutsideTheBridgedView() {
        open();
        ShadowWebView web = shadowOf(page());
        // A URL on the page's own host is loaded in this view, so it becomes the last loaded URL.
        web.getWebViewClient().shouldOverrideUrlLoading(page(), "https://www.app.example/h5/#/order/list");
        assertEquals("https://www.app.example/h5/#/order/list", web.getLastLoadedUrl());

        // A URL on another host is not loaded here; the last loaded URL stays as it was, and an
        // ACTION_VIEW intent for that URL is started instead.
        web.getWebViewClient().shouldOverrideUrlLoading(page(), "https://pay.other.example/checkout");
        assertEquals("https://www.app.example/h5/#/order/list", web.getLastLoadedUrl());
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://pay.other.example/checkout", outside.getDataString());
    }

    @Test
    public void pageOpensUpgradeAndReloadsOnlyWhenItSucceeded() {
        open();
        bridge().upgrade();
        Await.settle();
        ShadowActivity.IntentForResult upgrade = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VipUpgradeActivity.class.getName(), upgrade.intent.getComponent().getClassName());
        assertEquals(102, upgrade.requestCode);
        // A cancelled result with null data must not reload. The reload count is cumulative, so
        // the count of 1 after the second, successful round shows the cancel added none.
        shadowOf(activity).receiveResult(upgrade.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, shadowOf(page()).getReloadInvocations());

        bridge().upgrade();
        Await.settle();
        upgrade = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(upgrade.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, shadowOf(page()).getReloadInvocations());
    }

    @Test
    public void pageOpensALiveRoom() {
        open();
        // The bridge arguments map in order to the extras: the first is the anchor id and the
        // second is the room id.
        bridge().toLiveRoom("1001", "8801");
        Await.settle();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("1001", live.getStringExtra("anchorId"));
        assertEquals("8801", live.getStringExtra("roomId"));
    }

    @Test
    public void pageSharesALinkToWeChatWhichIsNotInstalled() {
        open();
        // The four arguments are passed straight from the page. The check here is that a share
        // dialog opens.
        bridge().toStarShare("星级主播招募", "star/#/index", "https://www.app.example/img/star.png", "一起来直播");
        Await.settle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // WeChat is not installed under Robolectric, so tapping WeChat friends gives the 微信客户端未安装
        // toast and the dialog stays open.
        Await.tap(share.findViewById(R.id.layoutWechatFriends));
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isShowing());
    }
}
