/*
 * Opens the classroom VIP screen the way a user does and pays for the first plan through the pay
 * dialog fragment that the plan's button adds. openVip taps the live tab's "+" to get the dialog
 * fragment tagged "classroomfragment", follows its item to WeiOpenVIPActivity, lays it out and
 * taps the first plan. pay then finds the dialog fragment among the activity's fragments before
 * each tap. Alipay ends in a success dialog, while WeChat, with no client installed, only shows a
 * toast.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.fragment.WeiClassRoomFragmentTest;
import com.quavovo.view.PayDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeiOpenVIPActivityTest {

    @Test
    public void openTheClassroomVipPayingByAlipay() {
        WeiOpenVIPActivity vip = openVip();
        Await.tap(pay(vip).getView().findViewById(R.id.layoutzhifubaopay));
        Await.tap(pay(vip).getView().findViewById(R.id.layoutImmediatePayment));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertTrue(success.findViewById(R.id.layoupayonsuccessdetermine) != null);
    }

    @Test
    public void payingByWechatWithoutWechatOnlyWarns() {
        WeiOpenVIPActivity vip = openVip();
        Await.tap(pay(vip).getView().findViewById(R.id.layoutwechatpay));
        Await.tap(pay(vip).getView().findViewById(R.id.layoutImmediatePayment));
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        // Dialogs stay in the shown list after they close, so each one is checked to be either
        // closed or not the success dialog.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!shown.isShowing() || shown.findViewById(R.id.layoupayonsuccessdetermine) == null);
        }
    }

    /** The classroom's "+" on the live tab, then "开通/续费", then "立即开通" on the first plan. */
    private static WeiOpenVIPActivity openVip() {
        MainActivity main = WeiClassRoomFragmentTest.openClassroom();
        WeiClassRoomFragmentTest.showLiveTab(main);
        Await.tap(main.findViewById(R.id.imgmore));
        androidx.fragment.app.DialogFragment tips = (androidx.fragment.app.DialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("classroomfragment");
        Await.tap(tips.getView().findViewById(R.id.tvTipsItem));
        Intent started = shadowOf(main).getNextStartedActivity();
        WeiOpenVIPActivity vip = Robolectric.buildActivity(WeiOpenVIPActivity.class, started).setup().get();
        // getChildAt(0) on the plan list returns a row only once the screen has been laid out.
        WeiClassRoomFragmentTest.layout(vip);
        RecyclerView plans = vip.findViewById(R.id.recyclerviewVip);
        Await.tap(plans.getChildAt(0).findViewById(R.id.layoutActivateNow));
        return vip;
    }

    /**
     * Looks the pay dialog up again on every call instead of holding it. It fails the test with an
     * AssertionError when no fragment of that type is attached.
     */
    private static PayDialogFragment pay(WeiOpenVIPActivity vip) {
        for (Fragment f : vip.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialogFragment) {
                return (PayDialogFragment) f;
            }
        }
        throw new AssertionError("no pay dialog");
    }
}
