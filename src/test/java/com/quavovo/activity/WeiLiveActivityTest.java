package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class WeiLiveActivityTest {

    /** Classroom tab, "直播", then the room picture, as a user opens a classroom live. */
    private static WeiLiveActivity openRoom() {
        MainActivity main = WeiClassRoomFragmentTest.openClassroom();
        WeiClassRoomFragmentTest.showLiveTab(main);
        Await.tap(main.findViewById(R.id.imgone));
        Intent started = shadowOf(main).getNextStartedActivity();
        WeiLiveActivity room = Robolectric.buildActivity(WeiLiveActivity.class, started).setup().get();
        WeiClassRoomFragmentTest.layout(room);
        return room;
    }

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

    @Test
    public void theLandscapeChatBoxSendsAsXiaoming() {
        WeiLiveActivity room = openRoom();
        EditText input = room.findViewById(R.id.editLandInput);
        input.setText("好课");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Await.settle();
        assertEquals("小明:  好课", lastLine(room.findViewById(R.id.recyclerLandChatlist)));
        assertEquals("", input.getText().toString());
    }
}
