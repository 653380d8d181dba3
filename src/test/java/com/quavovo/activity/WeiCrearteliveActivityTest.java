/*
 * Follows the live-creation flow from the classroom tab's live page to the create screen, then
 * through the goods, hot-item, room and course pickers and on to the push screen. Robolectric only
 * records started intents, so child builds each for-result screen from the recorded intent and
 * passes that request back through a one-element array; the test then returns the child's result
 * with receiveResult. loaded waits for the goods request and for two laid-out rows, and it serves
 * both the goods and the hot-item pickers. The last two tests cover the push screen's close
 * confirmation and a refused goods list.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.fragment.WeiClassRoomFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WeiCrearteliveActivityTest {

    /** Classroom tab, "直播", "+", then the dialog's "取消" as the code routes it to the create screen. */
    private static WeiCrearteliveActivity openCreate() {
        MainActivity main = WeiClassRoomFragmentTest.openClassroom();
        WeiClassRoomFragmentTest.showLiveTab(main);
        Await.tap(main.findViewById(R.id.imgmore));
        // The dialog shown by the "+" button is found by its fragment tag and must be a
        // DialogFragment for the cast.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("classroomfragment");
        Await.tap(dialog.getView().findViewById(R.id.tvTipsCancel));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WeiCrearteliveActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WeiCrearteliveActivity.class, started).setup().get();
    }

    /** The next screen the activity started for a result, built from that intent. */
    private static <T extends Activity> T child(Activity from, Class<T> type, ShadowActivity.IntentForResult[] out) {
        // Pops the next for-result start and asserts that it targets the expected screen class
        // before building that screen.
        ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), req.intent.getComponent().getClassName());
        // The request goes out through the array because the method already returns the activity;
        // callers reuse one array, so out[0] always holds the most recent request.
        out[0] = req;
        return Robolectric.buildActivity(type, req.intent).setup().get();
    }

    private static RecyclerView loaded(Activity activity, int id) {
        // In the first test the goods picker has already made this request, so for the hot-item
        // picker this wait passes at once and only the row wait matters.
        Await.until(() -> ApiServer.get().last("GET", "/app/anchor/shop/goods") != null);
        RecyclerView list = activity.findViewById(id);
        // The activity is laid out on every poll, because rows appear only after a layout pass;
        // exactly two rows are expected.
        Await.until(() -> {
            WeiClassRoomFragmentTest.layout(activity);
            return list.getChildCount() == 2;
        });
        return list;
    }

    @Test
    public void pickGoodsAndAHotItemThenStartTheLive() {
        WeiCrearteliveActivity create = openCreate();
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];

        Await.tap(create.findViewById(R.id.layoutAddGoods));
        AddbabyActivity goods = child(create, AddbabyActivity.class, req);
        RecyclerView list = loaded(goods, R.id.recycaddbaby);
        // The goods picker asks for page 1 first.
        assertEquals("1", ApiServer.get().last("GET", "/app/anchor/shop/goods").param("page"));
        assertEquals("木质积木100粒", ((TextView) list.getChildAt(0).findViewById(R.id.tvgoodsName)).getText().toString());
        Await.tap(list.getChildAt(0));
        // Tapping both rows selects two goods, which the create screen later shows as 2件宝贝.
        Await.tap(list.getChildAt(1));
        Await.tap(goods.findViewById(R.id.layoutaddbabysure));
        assertTrue(goods.isFinishing());
        // Hands the picker's result back to the create screen under the request it was started
        // with.
        shadowOf(create).receiveResult(req[0].intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("2件宝贝", ((TextView) create.findViewById(R.id.tvGoodsNum)).getText().toString());

        Await.tap(create.findViewById(R.id.layoutAddHot));
        AddhotActivity hot = child(create, AddhotActivity.class, req);
        list = loaded(hot, R.id.recyclerviewhot);
        Await.tap(list.getChildAt(1));
        Await.tap(hot.findViewById(R.id.layoutdetermine));
        // The second hot row has id g02, and the picker returns it as the hotId extra.
        assertEquals("g02", shadowOf(hot).getResultIntent().getStringExtra("hotId"));
        shadowOf(create).receiveResult(req[0].intent, shadowOf(hot).getResultCode(), shadowOf(hot).getResultIntent());
        assertEquals("已添加", ((TextView) create.findViewById(R.id.tvhotGoodsNum)).getText().toString());

        Await.tap(create.findViewById(R.id.layoutstartlive));
        // Starting the live is a plain start, not one for a result.
        Intent push = shadowOf(create).getNextStartedActivity();
        assertEquals(WeiPushActivity.class.getName(), push.getComponent().getClassName());
    }

    @Test
    public void pickARoomAndACourse() {
        WeiCrearteliveActivity create = openCreate();
        Await.tap(create.findViewById(R.id.layoutSelectRoom));
        Intent room = shadowOf(create).getNextStartedActivity();
        assertEquals(WeiSelectRoomActivity.class.getName(), room.getComponent().getClassName());
        WeiSelectRoomActivity rooms = Robolectric.buildActivity(WeiSelectRoomActivity.class, room).setup().get();
        WeiClassRoomFragmentTest.layout(rooms);
        // Only checks that the room list has rows, not what they contain.
        assertTrue(((RecyclerView) rooms.findViewById(R.id.recyclerroom)).getChildCount() > 0);

        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        Await.tap(create.findViewById(R.id.layoutAddCurriculum));
        com.quavovo.weiketang.activity.AddCurriculumActivity courses =
                child(create, com.quavovo.weiketang.activity.AddCurriculumActivity.class, req);
        WeiClassRoomFragmentTest.layout(courses);
        assertTrue(((RecyclerView) courses.findViewById(R.id.recycaddcurrriculum)).getChildCount() > 0);
        // The course picker has its own button with the same id as the create screen's, and
        // tapping it confirms and finishes the picker.
        Await.tap(courses.findViewById(R.id.layoutAddCurriculum));
        assertTrue(courses.isFinishing());
    }

    @Test
    public void thePushScreenPreviewsAndClosesOnlyAfterConfirming() {
        // Built without an intent; the push screen shows a tips dialog as soon as it opens.
        WeiPushActivity push = Robolectric.buildActivity(WeiPushActivity.class).setup().get();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        Await.tap(tips.findViewById(R.id.layoutI_got_it));
        assertTrue(!tips.isShowing());

        Await.tap(push.findViewById(R.id.imgclose));
        // The close confirmation is the fragment tagged push; 取消 keeps the screen, and 关闭 must
        // finish it.
        DialogFragment close = (DialogFragment) push.getSupportFragmentManager().findFragmentByTag("push");
        assertEquals("是否关闭直播？", ((TextView) close.getView().findViewById(R.id.tvTipsTitle)).getText().toString());
        Await.tap(close.getView().findViewById(R.id.tvTipsCancel));
        assertTrue(!push.isFinishing());
        Await.tap(push.findViewById(R.id.imgclose));
        // Reuses the close reference found earlier, so this relies on the second tap showing that
        // same fragment instance again.
        Await.tap(close.getView().findViewById(R.id.tvTipsItem));
        assertTrue(push.isFinishing());
    }

    @Test
    public void aRefusedGoodsListShowsTheServersMessage() {
        ApiServer.get().answer("GET", "anchor/shop/goods", "{\"code\": 1, \"msg\": \"货盘暂不可用\"}");
        // An empty listIds list means the picker opens with no goods preselected.
        AddbabyActivity goods = Robolectric.buildActivity(AddbabyActivity.class,
                new Intent().putStringArrayListExtra("listIds", new ArrayList<>())).setup().get();
        Await.until(() -> "货盘暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the adapter stays empty and only the server's message is shown.
        assertEquals(0, ((RecyclerView) goods.findViewById(R.id.recycaddbaby)).getAdapter().getItemCount());
    }
}
