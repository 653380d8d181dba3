/*
 * Robolectric tests for the withdrawal screen. They check the amount field against the account
 * balance, the case of an account with no balance or bank card, and a refusal from the server
 * after the verification-code dialog. `open()` waits until the defaults request is recorded and
 * then settles, so the balance is in place before any amount is typed. Tests that change a reply
 * do so before calling `open()`.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ImmediateWithdrawalActivityTest {
    /**
     * One shared server object. Replies set with `answer` apply to requests the screen makes after
     * that call.
     */
    private final ApiServer api = ApiServer.get();

    /**
     * Waiting for `/app/user/account/defaults` and then settling matters because the amount checks
     * compare against the balance from that reply. Typing before it is applied would test against
     * no balance.
     */
    private ImmediateWithdrawalActivity open() {
        ImmediateWithdrawalActivity activity = Robolectric.buildActivity(ImmediateWithdrawalActivity.class).setup().get();
        Await.until(() -> api.last("GET", "/app/user/account/defaults") != null);
        Await.settle();
        return activity;
    }

    private static String text(ImmediateWithdrawalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void amountRules() {
        // With the default account reply the balance is 500: "all" fills "500.00" below, and 600
        // goes over it.
        ImmediateWithdrawalActivity activity = open();
        EditText amount = activity.findViewById(R.id.editWithdrawal);
        View sure = activity.findViewById(R.id.layouttxsure);

        // More than the balance: the tip shows and the button is off.
        amount.setText("600");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTips).getVisibility());
        assertFalse(sure.isEnabled());

        // Under 100: a toast and no code dialog.
        amount.setText("50");
        // 50 is within the balance, so the button is enabled. The 100 minimum is checked only on
        // tap, and it shows a toast before any code dialog opens.
        assertTrue(sure.isEnabled());
        Await.tap(sure);
        assertEquals("提现金额不足100", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // More than two decimals are cut; "all" fills the whole balance.
        amount.setText("120.456");
        // Extra decimals are truncated, not rounded: "120.456" becomes "120.45", where rounding
        // would give "120.46".
        assertEquals("120.45", amount.getText().toString());
        Await.tap(activity.findViewById(R.id.tvallWithdrawal));
        assertEquals("500.00", amount.getText().toString());
    }

    @Test
    public void noBalanceYetRefusesAnAmountInsteadOfCrashing() {
        // The balance is blank and the account is null. The screen must still open, show the
        // no-card label, and treat 200 as over the balance instead of failing to parse the
        // balance.
        api.answer("GET", "user/account/defaults", "{\"code\":0,\"msg\":\"\",\"balance\":\"\",\"account\":null}");
        ImmediateWithdrawalActivity activity = open();
        assertEquals("暂未绑定银行卡", text(activity, R.id.tvWithdrawalMethod));
        EditText amount = activity.findViewById(R.id.editWithdrawal);
        amount.setText("200");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTips).getVisibility());
        assertFalse(activity.findViewById(R.id.layouttxsure).isEnabled());
    }

    @Test
    public void refusedWithdrawalShowsTheServersMessage() {
        // Code 1 from the withdraw POST is a refusal. Its msg must appear as a toast, and the
        // screen must stay open.
        api.answer("POST", "anchor/withdraw", "{\"code\":1,\"msg\":\"验证码错误\"}");
        ImmediateWithdrawalActivity activity = open();
        ((EditText) activity.findViewById(R.id.editWithdrawal)).setText("200");
        Await.tap(activity.findViewById(R.id.layouttxsure));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editdialogcode)).setText("0000");
        Await.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutdialogsure));
        Await.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal does not finish the activity, so the user can retry.
        assertFalse(activity.isFinishing());
    }
}
