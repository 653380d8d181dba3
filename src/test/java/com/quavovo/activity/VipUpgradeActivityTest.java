/*
 * Covers the level-upgrade screen opened with no extras: it lists two levels, marks one selection
 * at a time and posts the chosen level to member/upgrade. open sets a token, builds the screen and
 * waits for the list; level lays the list out at a fixed size before each lookup so that view
 * holders exist; mark reads which drawable resource a row's check image was created from. A
 * success toasts and finishes with RESULT_OK, while a refusal toasts the server's message and
 * keeps the screen open.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

/** The upgrade screen as the VIP centre's upgrade() opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class VipUpgradeActivityTest {
    private final ApiServer api = ApiServer.get();
    private VipUpgradeActivity activity;

    private VipUpgradeActivity open() {
        // The token is stored before the screen is built, so the screen starts with it already in
        // AppContent.
        AppContent.setToken("t-1001");
        activity = Robolectric.buildActivity(VipUpgradeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerVipLevel);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }

    private View level(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerVipLevel);
        // Exact 480 by 800 specs give the list room for both rows;
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // and itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int mark(int position) {
        // Compares resource ids rather than Drawable instances, since each row may hold its own
        // Drawable object.
        return shadowOf(((ImageView) level(position).findViewById(R.id.imgvip)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void applyForAHigherLevel() {
        open();
        assertEquals("升级等级", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        assertEquals("银卡会员", ((TextView) level(0).findViewById(R.id.tvlevelName)).getText().toString());
        assertEquals("金卡会员", ((TextView) level(1).findViewById(R.id.tvlevelName)).getText().toString());

        Await.tap(level(1));
        Await.tap(activity.findViewById(R.id.layoutGoTo));
        Await.until(activity::isFinishing);
        // 3 is the id of the second level in the server's list.
        assertEquals("3", api.last("POST", "/app/member/upgrade").param("upLevelId"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // RESULT_OK is the result the web member centre waits for before it reloads.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aLevelMustBeChosenOneAtATimeAndARefusalKeepsTheScreen() {
        open();
        Await.tap(activity.findViewById(R.id.layoutGoTo));
        assertEquals("请选择等级", ShadowToast.getTextOfLatestToast());
        // Without a chosen level, no upgrade request is sent at all.
        assertNull(api.last("POST", "/app/member/upgrade"));

        Await.tap(level(0));
        assertEquals(R.drawable.imgselectyes, mark(0));
        // Picking a second level clears the first, so at most one row shows the selected mark.
        Await.tap(level(1));
        assertEquals(R.drawable.imgselectno, mark(0));
        assertEquals(R.drawable.imgselectyes, mark(1));

        api.answer("POST", "member/upgrade", "{\"code\":1,\"msg\":\"已有待审核的申请\"}");
        Await.tap(activity.findViewById(R.id.layoutGoTo));
        Await.until(() -> "已有待审核的申请".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request still carried the selected level's id, and the screen stays open so
        // the user can try again.
        assertEquals("3", api.last("POST", "/app/member/upgrade").param("upLevelId"));
        assertFalse(activity.isFinishing());
    }
}
