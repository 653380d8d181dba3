/*
 * Walks the "me" screen's group pages end to end in one test, each step opened from the screen
 * before it through open. The settings screen stays open while its member list, rename dialog, QR
 * card, administrators and notice screens are visited in turn, so later steps reuse it. Assertions
 * read row views directly, which is why every screen is laid out before its rows are used.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.fragment.WeiClassRoomFragmentTest;
import com.quavovo.view.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WeiPersionActivityTest {

    @Test
    public void myGroupsAndAGroupsSettings() {
        // The "me" page has no caller: started by its intent. 我的群 lists the groups I manage and join.
        WeiPersionActivity me = Robolectric.buildActivity(WeiPersionActivity.class).setup().get();
        WeiMyGroupActivity groups = open(me, me.findViewById(R.id.layoutmygroup), WeiMyGroupActivity.class);
        RecyclerView managed = groups.findViewById(R.id.recyclercreategroup);
        RecyclerView joined = groups.findViewById(R.id.recyclerjoingroup);
        assertEquals(4, managed.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, managed.getChildAt(0).findViewById(R.id.layoutgroupsetting).getVisibility());
        assertEquals(4, joined.getAdapter().getItemCount());
        assertEquals(View.GONE, joined.getChildAt(0).findViewById(R.id.layoutgroupsetting).getVisibility());

        // A managed group's 群设置. Members: owner and admins first, the rest by letter; 删除 drops a row.
        WeiGroupSettingActivity settings = open(groups, managed.getChildAt(0).findViewById(R.id.layoutgroupsetting), WeiGroupSettingActivity.class);
        WeiRoomAllpeopleActivity members = open(settings, settings.findViewById(R.id.layoutlookall), WeiRoomAllpeopleActivity.class);
        RecyclerView list = members.findViewById(R.id.recycler);
        // Row 0 is the owner, labelled "讲师". Deleting row 3 ("阿诺") moves the next name, "扒拉", up
        // into that position and drops the count from 45 to 44.
        assertEquals(45, list.getAdapter().getItemCount());
        assertEquals("群主", name(list, 0));
        assertEquals("讲师", ((TextView) list.getChildAt(0).findViewById(R.id.tvIdentity)).getText().toString());
        assertEquals("阿诺", name(list, 3));
        Await.tap(list.getChildAt(3).findViewById(R.id.btnDel));
        // The list must be laid out again after the delete, or getChildAt(3) still returns the old
        // row.
        WeiClassRoomFragmentTest.layout(members);
        assertEquals(44, list.getAdapter().getItemCount());
        assertEquals("扒拉", name(list, 3));

        // Rename.
        Await.tap(settings.findViewById(R.id.layoutGroupName));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editcontent)).setText("直播交流群");
        Await.tap(rename.findViewById(R.id.layoutDetermine));
        // Confirming closes the dialog, and the new name shows on the settings screen straight
        // away.
        assertFalse(rename.isShowing());
        assertEquals("直播交流群", ((TextView) settings.findViewById(R.id.tvgroupname)).getText().toString());

        // QR card: saved as an image; sharing to WeChat reports it missing.
        WeiQRcodeActivity qr = open(settings, settings.findViewById(R.id.layoutGroupQRcode), WeiQRcodeActivity.class);
        Await.tap(qr.findViewById(R.id.layoutsacvQrcode));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // One save must leave exactly one file in the "zhide" directory of external storage.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "zhide").list().length);
        Await.tap(qr.findViewById(R.id.layoutshareQrcode));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        Await.tap(share.findViewById(R.id.layoutWechatFriends));
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());

        // Administrators: the last row adds some; 完成 logs the checked names.
        WeiGroupadministratorActivity admins = open(settings, settings.findViewById(R.id.layoutGroupAdministrator), WeiGroupadministratorActivity.class);
        RecyclerView adminList = admins.findViewById(R.id.recyclergroupadmin);
        // The fourth row, index 3, is the add entry rather than an administrator, and tapping it
        // opens the picker.
        assertEquals("添加管理员", ((TextView) adminList.getChildAt(3).findViewById(R.id.tvname)).getText().toString());
        WeiAddGropuAdministratorsActivity add = open(admins, adminList.getChildAt(3), WeiAddGropuAdministratorsActivity.class);
        RecyclerView picks = add.findViewById(R.id.recycleraddadmin);
        Await.tap(picks.getChildAt(0).findViewById(R.id.checkbox));
        assertTrue(((CheckBox) picks.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        Await.tap(add.findViewById(R.id.title_right));
        // The picked names are reported only through the log under tag "sss", so the test reads
        // ShadowLog. Checking row 0 gives the message "选中的： 阿诺".
        assertTrue(ShadowLog.getLogsForTag("sss").stream().anyMatch(l -> l.msg.equals("选中的： 阿诺")));

        // Notice: the counter follows the text; 发布 closes the screen.
        WeiGroupnoticeActivity notice = open(settings, settings.findViewById(R.id.layoutGroupNotice), WeiGroupnoticeActivity.class);
        ((EditText) notice.findViewById(R.id.editnocite)).setText("今晚八点开课");
        // The counter shows the text length over 500: "今晚八点开课" is six characters, so it reads
        // "6/500".
        assertEquals("6/500", ((TextView) notice.findViewById(R.id.tvnum)).getText().toString());
        Await.tap(notice.findViewById(R.id.title_right));
        assertTrue(notice.isFinishing());
    }

    /** Taps a control of {@code from} and starts the screen it asked for, laid out on a phone screen. */
    private static <T extends Activity> T open(Activity from, View control, Class<T> screen) {
        Await.tap(control);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        WeiClassRoomFragmentTest.layout(activity);
        return activity;
    }

    /**
     * Reads the nickname of a laid-out row. row is a child index, so it is only valid for rows
     * currently on screen.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvNickName)).getText().toString();
    }
}
