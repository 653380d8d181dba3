/*
 * Checks that searches from the classroom are kept as history. Two searches are run on a search
 * screen opened from the classroom, and the stored history must join the terms with "&" in the
 * order they were searched. A second screen built from the same intent must then list both terms,
 * and the delete icon must empty both that list and the stored value.
 */
package com.quavovo.weiketang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.MainActivity;
import com.quavovo.common.AppContent;
import com.quavovo.fragment.WeiClassRoomFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchWeiketangActivityTest {

    @Test
    public void searchTheClassroomKeepsTheTermsInHistory() {
        MainActivity main = WeiClassRoomFragmentTest.openClassroom();
        Await.tap(main.findViewById(R.id.layoutWeiHomeSearch));
        Intent started = shadowOf(main).getNextStartedActivity();
        SearchWeiketangActivity search = Robolectric.buildActivity(SearchWeiketangActivity.class, started).setup().get();
        EditText edit = search.findViewById(R.id.editSearch);
        edit.setText("选品");
        // Sending IME_ACTION_SEARCH to the field stands in for pressing search on the keyboard;
        // each press records the text in the field at that moment.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        edit.setText("话术");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "选品" was searched first, so it comes first, followed by "&" and then "话术".
        assertEquals("选品&话术", AppContent.getSearchWeiHistory());

        // A fresh activity from the same intent shows the history as it is stored now, so its list
        // must show the two saved terms.
        SearchWeiketangActivity again = Robolectric.buildActivity(SearchWeiketangActivity.class, started).setup().get();
        WeiClassRoomFragmentTest.layout(again);
        RecyclerView history = again.findViewById(R.id.recyclerhistory);
        assertEquals(2, history.getAdapter().getItemCount());
        Await.tap(again.findViewById(R.id.imgdelhistory));
        // The adapter is read again after the tap, so a count of 0 shows the list was emptied.
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals("", AppContent.getSearchWeiHistory());
    }
}
