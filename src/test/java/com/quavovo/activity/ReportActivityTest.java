/*
 * Follows the report path from a live room: a LiveActivity opened for a signed-in viewer, its
 * more-menu popup, the report item and the ReportActivity it starts. texts() walks the report
 * screen's view tree so the test can check which strings are shown without depending on view ids.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /**
     * Collects text depth-first into the given list; any TextView subclass, such as a Button or an
     * EditText, counts too, while other leaf views add nothing.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void reportsALiveRoomFromItsMoreMenu() {
        // a signed-in viewer in the room a live list opens
        AppContent.setToken("tk-8801");
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, new Intent().putExtra("roomId", "8801")
                .putExtra("anchorId", "1001").putExtra("coverImage", ApiServer.get().base() + "/img/goods.png")).setup().get();
        // The room counts as loaded once some request under /app/room/live has been sent; the test
        // then settles pending work before tapping.
        Await.until(() -> ApiServer.get().requests().stream().anyMatch(r -> r.path.startsWith("/app/room/live")));
        Await.settle();

        Await.tap(live.findViewById(R.id.layoutmore));
        // The popup is not part of the activity's view tree, so it is fetched through the
        // application's shadow.
        PopupWindow more = shadowOf(live.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        Await.tap(more.getContentView().findViewById(R.id.tvReport));
        // Choosing the report item must close the menu as well as start the next screen.
        assertFalse(more.isShowing());
        Intent intent = shadowOf(live).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        // Starting from android.R.id.content covers the whole layout the screen set.
        texts(report.findViewById(android.R.id.content), shown);
        assertTrue(shown.contains("举报"));
        assertTrue(shown.contains("如发现直播间有违规内容，请联系客服举报，我们会尽快处理。"));
    }
}
