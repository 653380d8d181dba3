/*
 * Opens the membership screen on its own, checks its title, and taps the upgrade row to expect a
 * dialog listing two membership levels.
 */
package com.quavovo.weiketang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.fragment.MyNewFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyVipActivityTest {

    @Test
    public void myMembershipOpensTheUpgradeDialog() {
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        assertEquals("我的会员", MyNewFragmentTest.text(vip, R.id.titleName));

        Await.tap(vip.findViewById(R.id.layoutUpgradeVip));
        // getLatestDialog returns the most recently shown dialog, so the tap must show the dialog
        // before the test goes on.
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing());
        // The level list is looked up in the dialog's views, not the activity's, since it belongs
        // to the dialog.
        RecyclerView levels = upgrade.findViewById(R.id.recyclerviewUpgradeVipList);
        assertEquals(2, levels.getAdapter().getItemCount());
    }
}
