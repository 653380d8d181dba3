/*
 * Drives the followed-anchors screen end to end under Robolectric against the ApiServer test
 * backend. open() reaches the screen the way a user does, through MainActivity's my tab and its
 * follow row, then builds MyfollowActivity from the intent MainActivity fired. Each test taps a
 * row's cancel control through unfollow(), confirms the dialog, and checks the request sent and
 * how the list reacts: success, removal of the last row, or a refusal. The activity field is set
 * by open() and read by later assertions, so open() must run first.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyfollowActivityTest {
    /**
     * Tests that change an answer call api.answer() before open(), so the first page load already
     * sees the change.
     */
    private final ApiServer api = ApiServer.get();
    private MyfollowActivity activity;

    /** Opens 我的关注 from the 我的 tab and waits for the list. */
    private RecyclerView open(int count) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Await.tap(main.findViewById(R.id.layout_my));
        Await.tap(main.findViewById(R.id.layoutfollow));
        // The follow screen is built from the intent MainActivity recorded rather than from a
        // fresh one, so it gets whatever MainActivity put in it.
        activity = Robolectric.buildActivity(MyfollowActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerviewmyfollow);
        // The page arrives after setup() returns, so this waits until the adapter holds exactly
        // count rows.
        Await.until(() -> rows.getAdapter().getItemCount() == count);
        // RecyclerView creates view holders only after a measure and layout pass; without the
        // 480x800 pass, findViewHolderForAdapterPosition returns null for the rows the tests read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void unfollow(RecyclerView rows, int position) {
        // The position must already be laid out by open(); the cancel control opens a confirmation
        // instead of calling the server.
        Await.tap(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutCancel));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定取消关注吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Only the positive button sends the DELETE the tests check.
        Await.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void listsTheAnchorsIFollowAndUnfollowsOne() {
        RecyclerView rows = open(2);
        assertEquals("我的关注", text(activity.getWindow().getDecorView(), R.id.titleName));
        // The first request asks for page 1.
        assertEquals("1", api.last("GET", "/app/user/attention/page").param("page"));
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小鱼玩具店", text(first, R.id.tvName));
        assertEquals("ID：880001", text(first, R.id.tvIDnumber));

        unfollow(rows, 0);

        Await.until(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // The DELETE names the tapped row by anchorId, and success drops that row, so the count
        // goes from 2 to 1.
        assertEquals("1001", api.last("DELETE", "/app/user/attention").param("anchorId"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void unfollowingTheLastAnchorShowsTheEmptyNotice() {
        // A single-anchor page, so unfollowing row 0 empties the list.
        api.answer("GET", "user/attention/page", "{\"code\":0,\"msg\":\"\",\"page\":{\"data\":[{\"id\":\"1002\",\"nickName\":\"星星童装\","
                + "\"avatarUrl\":\"\",\"anchorNo\":\"880002\"}]}}");
        RecyclerView rows = open(1);
        unfollow(rows, 0);
        Await.until(() -> activity.findViewById(R.id.layoutNodata).getVisibility() == View.VISIBLE);
        assertEquals("暂无关注", text(activity.getWindow().getDecorView(), R.id.tvNodata));
        // In the empty state the notice is shown and the list itself is set GONE.
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void aRefusedUnfollowKeepsTheRow() {
        // A code of 1 is a refusal: its msg is toasted and both rows stay.
        api.answer("DELETE", "user/attention", "{\"code\":1,\"msg\":\"操作失败\"}");
        RecyclerView rows = open(2);
        unfollow(rows, 1);
        Await.until(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
