/*
 * Tests binding a bank card from MybankActivity through AddBankActivity, the add form's
 * required-field checks, and deleting a card after a confirm dialog. Row lookup and activity setup
 * reuse ShopFragmentTest.row and ShopFragmentTest.open. The add flow stops the card list while the
 * add screen is in front, then restarts it to check that the list reloads with the new card.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.fragment.ShopFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MybankActivityTest {
    private final ApiServer api = ApiServer.get();

    private static String rowText(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void addABankCardAndSeeItInTheList() {
        // The bind request body must carry this stored phone.
        AppContent.setPhone("13800001111");
        ActivityController<MybankActivity> controller = Robolectric.buildActivity(MybankActivity.class).setup();
        MybankActivity banks = controller.get();
        // Laying out row 1 first makes sure the list's two initial cards are loaded before adding.
        ShopFragmentTest.row(banks, R.id.recyclerviewbank, 1);
        Await.tap(banks.findViewById(R.id.layout_addbank));
        AddBankActivity add = ShopFragmentTest.open(AddBankActivity.class, shadowOf(banks).getNextStartedActivity());
        // Stops the list while the add screen is in front, so the restart below has to reload it.
        controller.pause().stop();

        ((EditText) add.findViewById(R.id.editbanknumber)).setText("6225880012345678");
        // Moving focus to the bank field triggers the bank lookup by card number, and the reply
        // fills in the bank name.
        add.findViewById(R.id.editbank).requestFocus();
        Await.until(() -> "招商银行".equals(((EditText) add.findViewById(R.id.editbank)).getText().toString()));
        assertEquals("6225880012345678", api.last("GET", "/app/bank").param("no"));
        ((EditText) add.findViewById(R.id.editCardName)).setText("李小鱼");
        ((EditText) add.findViewById(R.id.editIdNumber)).setText("110101199001011234");
        // The code button requests an SMS code with type 2.
        Await.tap(add.findViewById(R.id.tvgetQRcode));
        Await.until(() -> api.last("GET", "/app/user/smsCode") != null);
        assertEquals("2", api.last("GET", "/app/user/smsCode").param("type"));
        ((EditText) add.findViewById(R.id.editqrcode)).setText("5678");
        // The list's next reload returns three cards, the last being the one just bound.
        api.answer("GET", "user/account/list", "{\"code\":0,\"msg\":\"\",\"bankList\":["
                + "{\"id\":\"11\",\"accountNo\":\"6222020200112233\",\"bankName\":\"工商银行\"},"
                + "{\"id\":\"12\",\"accountNo\":\"6217000010009988\",\"bankName\":\"建设银行\"},"
                + "{\"id\":\"13\",\"accountNo\":\"6225880012345678\",\"bankName\":\"招商银行\"}]}");
        Await.tap(add.findViewById(R.id.layoutbindingbank));
        Await.until(add::isFinishing);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        String body = api.last("POST", "/app/user/account").body;
        // Checks the bank code from the lookup, the stored phone, the holder name and the SMS
        // code. Matching by substring keeps field order from mattering.
        assertTrue(body, body.contains("\"bankCode\":\"CMB\"") && body.contains("\"phone\":\"13800001111\"")
                && body.contains("\"userName\":\"李小鱼\"") && body.contains("\"smsCode\":\"5678\""));

        // Back on the card list, the new card is there once.
        controller.restart().resume();
        RecyclerView list = banks.findViewById(R.id.recyclerviewbank);
        // After the restart the list shows three cards, with the new one at row 2.
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("6225880012345678", rowText(ShopFragmentTest.row(banks, R.id.recyclerviewbank, 2), R.id.textBankCard));
    }

    @Test
    public void bindingNeedsEveryField() {
        // On an empty form the card number is demanded first, then the bank.
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        Await.tap(add.findViewById(R.id.layoutbindingbank));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.editbanknumber)).setText("6225880012345678");
        Await.tap(add.findViewById(R.id.layoutbindingbank));
        assertEquals("请填写开户行", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteACardAfterConfirming() {
        MybankActivity banks = Robolectric.buildActivity(MybankActivity.class).setup().get();
        // Deleting row 0 sends its id, 11. Once answered, the other card moves up to row 0.
        RecyclerView.ViewHolder first = ShopFragmentTest.row(banks, R.id.recyclerviewbank, 0);
        Await.tap(first.itemView.findViewById(R.id.tvdelbank));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Await.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Await.until(() -> api.last("DELETE", "/app/user/account") != null);
        assertEquals("11", api.last("DELETE", "/app/user/account").param("id"));
        RecyclerView list = banks.findViewById(R.id.recyclerviewbank);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("6217000010009988", rowText(ShopFragmentTest.row(banks, R.id.recyclerviewbank, 0), R.id.textBankCard));
    }
}
