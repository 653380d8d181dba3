/*
 * Drives the classroom live room through the UI under Robolectric. openRoom goes from the main
 * screen's classroom tab to the room picture, takes the intent that tap started and builds
 * WeiLiveActivity from it, keeping the controller in a field. That controller is shared state, so
 * rotate only works after openRoom has run in the same test. One test sends a portrait chat line
 * and follows the invitation-list entry. The other switches to full screen, chats, likes and opens
 * the anchor card in landscape, then returns to portrait.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.emoji.KJChatKeyboard;
import com.quavovo.fragment.WeiClassRoomFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeiLiveActivityTest {
    /**
     * Set by openRoom and used by rotate, so configuration changes reach the same activity the
     * test holds.
     */
    private ActivityController<WeiLiveActivity> controller;

    /** Classroom tab, "直播", then the room picture, as a user opens a classroom live. */
    private WeiLiveActivity openRoom() {
        MainActivity main = WeiClassRoomFragmentTest.openClassroom();
        WeiClassRoomFragmentTest.showLiveTab(main);
        Await.tap(main.findViewById(R.id.imgone));
        Intent started = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(WeiLiveActivity.class, started).setup();
        WeiLiveActivity room = controller.get();
        // Laying the room out makes its lists create child rows, which lastLine and the taps then
        // read.
        WeiClassRoomFragmentTest.layout(room);
        return room;
    }

    /**
     * Reads the text of the last laid-out row of a chat list. It lays out the list's activity
     * first, because rows added since the last layout are not children yet. The list's context
     * must be an Activity, or the cast fails.
     */
    private static String lastLine(RecyclerView list) {
        WeiClassRoomFragmentTest.layout((android.app.Activity) list.getContext());
        TextView row = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvcontent);
        return row.getText().toString();
    }

    @Test
    public void chatInTheRoomAndOpenTheInvitationList() {
        WeiLiveActivity room = openRoom();
        KJChatKeyboard box = room.findViewById(R.id.chat_msg_input_box);
        box.getEditTextBox().setText("老师好");
        // The keyboard box's second child is the control that sends. Afterwards the line shows
        // with the portrait sender prefix "访客: " and the input box is emptied.
        Await.tap(((ViewGroup) box).getChildAt(1));
        RecyclerView chat = room.findViewById(R.id.recyclerchatlist);
        assertEquals("访客: 老师好", lastLine(chat));
        assertEquals("", box.getEditTextBox().getText().toString());

        Await.tap(room.findViewById(R.id.laoutInvitationlist));
        Intent started = shadowOf(room).getNextStartedActivity();
        assertEquals(WeiInvitationListActivity.class.getName(), started.getComponent().getClassName());
        WeiInvitationListActivity list = Robolectric.buildActivity(WeiInvitationListActivity.class, started).setup().get();
        assertEquals("邀请达人榜", ((TextView) list.findViewById(R.id.titleName)).getText().toString());
    }

    /** The device turns the screen as the activity asked, and the activity hears of it. */
    private void rotate(String orientation) {
        // The "+" prefix adds the qualifier to the current ones instead of replacing them.
        // configurationChange then delivers the new configuration to the running activity.
        RuntimeEnvironment.setQualifiers("+" + orientation);
        controller.configurationChange();
    }

    @Test
    public void fullScreenChatLikeAnchorCardAndBack() {
        WeiLiveActivity room = openRoom();
        Await.tap(room.findViewById(R.id.imgLiveHavefull));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        rotate("land");
        // configurationChange recreates the activity unless the activity handles the change
        // itself. Getting the same instance back shows the room kept itself alive across the turn.
        assertSame(room, controller.get());
        assertEquals(View.GONE, room.findViewById(R.id.layoutPort).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.layoutLandAll).getVisibility());

        EditText input = room.findViewById(R.id.editLandInput);
        input.setText("好课");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Await.settle();
        // The landscape list uses a different prefix from portrait: "小明:" followed by two spaces.
        // Sending through the editor's send action also clears the field.
        assertEquals("小明:  好课", lastLine(room.findViewById(R.id.recyclerLandChatlist)));
        assertEquals("", input.getText().toString());
        assertTrue(room.findViewById(R.id.imgLandLike).isShown());
        Await.tap(room.findViewById(R.id.imgLandLike));
        Await.tap(room.findViewById(R.id.imgLandAnchorHead));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        Await.tap(room.findViewById(R.id.imgLandClose));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());
        rotate("port");
        assertSame(room, controller.get());
        assertEquals(View.VISIBLE, room.findViewById(R.id.layoutPort).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.layoutLandAll).getVisibility());
    }
}
