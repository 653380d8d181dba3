/*
 * Checks the search screen's history: picking an entry swaps the history block for a list of
 * lives, and the bin clears the history. open builds the screen from a plain intent and lays it
 * out so that list rows exist as children.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.fragment.WeiClassRoomFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeiSearchActivityTest {

    @Test
    public void aHistoryEntryShowsTheLivesAndTheBinEmptiesTheHistory() {
        WeiSearchActivity search = open();
        RecyclerView history = search.findViewById(R.id.recyclerhistory);
        assertEquals(9, history.getAdapter().getItemCount());
        assertEquals("口红", ((TextView) history.getChildAt(0).findViewById(R.id.tvname)).getText().toString());

        Await.tap(history.getChildAt(0));
        // The results arrive in new rows, which exist only after another layout.
        WeiClassRoomFragmentTest.layout(search);
        assertEquals(View.GONE, search.findViewById(R.id.layoutSearchHistory).getVisibility());
        RecyclerView lives = search.findViewById(R.id.recyclelive);
        assertEquals(View.VISIBLE, search.findViewById(R.id.layouylive).getVisibility());
        assertEquals(10, lives.getAdapter().getItemCount());
        assertEquals("1000人观看", ((TextView) lives.getChildAt(0).findViewById(R.id.tvwatchnum)).getText().toString());
        assertEquals("预约", ((TextView) lives.getChildAt(0).findViewById(R.id.tvisyuyue)).getText().toString());

        // A fresh screen is opened so the bin is tapped on a history list in its starting state,
        // not on the block the first tap hid.
        search = open();
        Await.tap(search.findViewById(R.id.imgdelhistory));
        WeiClassRoomFragmentTest.layout(search);
        // This counts laid-out children, not adapter items: after emptying, no row is drawn.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerhistory)).getChildCount());
    }

    private static WeiSearchActivity open() {
        WeiSearchActivity search = Robolectric.buildActivity(WeiSearchActivity.class).setup().get();
        WeiClassRoomFragmentTest.layout(search);
        return search;
    }
}
