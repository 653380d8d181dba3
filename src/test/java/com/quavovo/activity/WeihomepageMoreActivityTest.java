/*
 * Opens the home page's "more" screen on its own, checks its title and its thirty-row live list,
 * then taps back to finish it. The screen is laid out before rows are read, since row 1 is only a
 * child after layout.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.fragment.MyNewFragmentTest;
import com.quavovo.fragment.WeiClassRoomFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeihomepageMoreActivityTest {

    @Test
    public void listsTheLivesAndGoesBack() {
        WeihomepageMoreActivity more = Robolectric.buildActivity(WeihomepageMoreActivity.class).setup().get();
        WeiClassRoomFragmentTest.layout(more);
        assertEquals("直播列表", MyNewFragmentTest.text(more, R.id.titleName));
        RecyclerView list = more.findViewById(R.id.reclclermore);
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals("2000人观看", ((TextView) list.getChildAt(1).findViewById(R.id.tvwatchnum)).getText().toString());
        // Row 1 carries the booked state "已预约", where an unbooked live in the search results reads
        // "预约".
        assertEquals("已预约", ((TextView) list.getChildAt(1).findViewById(R.id.tvisyuyue)).getText().toString());

        Await.tap(more.findViewById(R.id.img_back));
        assertTrue(more.isFinishing());
    }
}
