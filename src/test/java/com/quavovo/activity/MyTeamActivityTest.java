/*
 * Loads MyTeamActivity against the ApiServer backend and checks the team totals, the member list
 * and the empty state. The first test uses the backend's default group data; the second answers it
 * with a zero total and an empty list.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

    private static String text(MyTeamActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myTeamShowsTheCountsAndTheMembers() {
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        // The total-count view is filled only after the group-data reply arrives, so the wait is
        // on it. Page 1 is the page requested.
        Await.until(() -> "3".equals(text(activity, R.id.tvTeamNumber)));
        assertEquals("2", text(activity, R.id.tvTaDayAddNumber));
        RecyclerView list = activity.findViewById(R.id.recyclermyteam);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("1", ApiServer.get().last("GET", "/app/user/group/data").param("page"));
    }

    @Test
    public void anEmptyTeamShowsTheNoDataView() {
        // A zero total count with an empty list must show the no-data view and hide the list.
        ApiServer.get().answer("GET", "user/group/data", "{\"code\":0,\"msg\":\"\",\"data\":{\"todayMember\":\"0\",\"userPage\":{\"totalCount\":\"0\",\"data\":[]}}}");
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        Await.until(() -> "0".equals(text(activity, R.id.tvTeamNumber)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutNodata).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclermyteam).getVisibility());
    }
}
