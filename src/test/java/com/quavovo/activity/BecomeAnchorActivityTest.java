/*
 * Robolectric tests for the become-anchor application screen, reached through the main activity's
 * 我的 tab. A picture file goes into the app's external pictures folder before each test. The tests
 * then drive the category picker dialog, the avatar area and the apply button. They check the
 * locked and refused form states, the toasts, and the JSON body and the uploaded bytes the test
 * backend received.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BecomeAnchorActivityTest {
    private final ApiServer api = ApiServer.get();
    /**
     * The upload the backend receives must match these bytes exactly.
     */
    private byte[] png;
    private BecomeAnchorActivity activity;

    @Before
    public void gallery() throws Exception {
        png = Files.readAllBytes(Paths.get("stubs/api/img/avatar.png"));
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "IMG_0001.png").toPath(), png);
    }

    /** Opens 成为主播 from the 我的 tab and waits for the application state and the upload key. */
    private BecomeAnchorActivity open() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Opens the main activity as the launcher would, then follows the 我的 tab to the
        // become-anchor entry. The test waits for that entry to become visible before tapping it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Await.tap(main.findViewById(R.id.layout_my));
        Await.until(() -> main.findViewById(R.id.layoutBecomeAnchor).getVisibility() == View.VISIBLE);
        Await.tap(main.findViewById(R.id.layoutBecomeAnchor));
        // The intent the main screen started is replayed into a new controller, so the activity
        // receives whatever extras it carried.
        activity = Robolectric.buildActivity(BecomeAnchorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for both the application-state GET and the upload-key GET. settle then gives their
        // answers time to reach the form.
        Await.until(() -> api.last("GET", "/app/anchor/enter") != null && api.last("GET", "/app/aliyun/oss/sts") != null);
        Await.settle();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given string, and returns
     * null when none does. It finds the dialog's confirm button by its label.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first NumberPicker found depth-first, or null when there is none.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void appliesWithAShopNameAvatarAndCategory() {
        open();
        assertEquals("成为主播", text(R.id.titleName));
        assertEquals("13800138000", text(R.id.tvphone));

        // Tapping the category field fetches the top-level categories with parentId 0 and shows a
        // picker dialog.
        Await.tap(activity.findViewById(R.id.tvlivetype));
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", api.last("GET", "/app/goods/category/list").param("parentId"));
        Dialog categories = ShadowDialog.getLatestDialog();
        NumberPicker picker = wheel(categories.getWindow().getDecorView());
        // The wheel starts on 玩具. Moving it to index 1 and confirming writes 童装 into the field and
        // closes the dialog.
        assertEquals("玩具", picker.getDisplayedValues()[picker.getValue()]);
        picker.setValue(1);
        Await.tap(find(categories.getWindow().getDecorView(), "确定"));
        assertFalse(categories.isShowing());
        assertEquals("童装", text(R.id.tvlivetype));

        ((EditText) activity.findViewById(R.id.editshopName)).setText("小鱼的玩具铺");
        // Tapping the avatar area starts the avatar step. settle gives its upload time to finish
        // before the apply tap.
        Await.tap(activity.findViewById(R.id.layoutportrait));
        Await.settle();
        Await.tap(activity.findViewById(R.id.layoutApplynow));

        Await.until(activity::isFinishing);
        assertEquals("申请成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // The POST body is JSON. Its shopName must be the typed name, and its shopAvatar an
        // address under the backend base that begins with /zhide/.
        JsonObject sent = JsonParser.parseString(api.last("POST", "/app/anchor/enter").body).getAsJsonObject();
        assertEquals("小鱼的玩具铺", sent.get("shopName").getAsString());
        String avatar = sent.get("shopAvatar").getAsString();
        assertTrue(avatar, avatar.startsWith(api.base() + "/zhide/"));
        // Cutting the base off the address leaves the path under which the backend kept the
        // uploaded bytes, and those must equal the picture file.
        assertArrayEquals(png, api.upload(avatar.substring(api.base().length())));
    }

    @Test
    public void anApplicationUnderReviewLocksTheForm() {
        // enterStatus 0 brings the 审核中 state: the name is filled in, and the apply button, the
        // name box and the avatar area are all disabled.
        api.answer("GET", "anchor/enter", "{\"code\":0,\"msg\":\"\",\"anchorEnter\":{\"enterStatus\":0,\"shopName\":\"小鱼的玩具铺\","
                + "\"shopAvatar\":\"" + api.base() + "/img/avatar.png\",\"remark\":\"\"}}");
        open();
        assertEquals("小鱼的玩具铺", text(R.id.editshopName));
        assertEquals("审核中", text(R.id.tvApplynow));
        assertFalse(activity.findViewById(R.id.layoutApplynow).isEnabled());
        assertFalse(activity.findViewById(R.id.editshopName).isEnabled());
        assertFalse(activity.findViewById(R.id.layoutportrait).isEnabled());
    }

    @Test
    public void aRefusedApplicationShowsTheReasonAndCanBeSentAgain() {
        // enterStatus 2 shows the remark in tvTips and keeps the apply button enabled for another
        // attempt.
        api.answer("GET", "anchor/enter", "{\"code\":0,\"msg\":\"\",\"anchorEnter\":{\"enterStatus\":2,\"shopName\":\"小鱼的玩具铺\","
                + "\"shopAvatar\":\"\",\"remark\":\"店铺名称含违规词，请修改\"}}");
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTips).getVisibility());
        assertEquals("店铺名称含违规词，请修改", text(R.id.tvTips));
        assertEquals("立即申请", text(R.id.tvApplynow));
        assertTrue(activity.findViewById(R.id.layoutApplynow).isEnabled());
    }

    @Test
    public void refusesAnEmptyShopNameAndShowsTheServersRefusal() {
        open();
        // With no shop name the apply tap only shows a toast. settle then lets the test confirm
        // that no POST went out.
        Await.tap(activity.findViewById(R.id.layoutApplynow));
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        Await.settle();
        assertNull(api.last("POST", "/app/anchor/enter"));

        // A code 1 answer turns msg into the toast and leaves the screen open.
        api.answer("POST", "anchor/enter", "{\"code\":1,\"msg\":\"店铺名称已被使用\"}");
        ((EditText) activity.findViewById(R.id.editshopName)).setText("小鱼的玩具铺");
        Await.tap(activity.findViewById(R.id.layoutportrait));
        Await.settle();
        Await.tap(activity.findViewById(R.id.layoutApplynow));
        Await.until(() -> "店铺名称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void applyingWithoutAnUploadKeyAsksForItAgain() {
        // The upload-key request fails with code 1, so no avatar can be uploaded. Applying then
        // shows a toast, asks for the key a second time and posts nothing.
        api.answer("GET", "aliyun/oss/sts", "{\"code\":1,\"msg\":\"上传服务繁忙\"}");
        open();
        ((EditText) activity.findViewById(R.id.editshopName)).setText("小鱼的玩具铺");
        Await.tap(activity.findViewById(R.id.layoutApplynow));
        assertTrue(ShadowToast.showedToast("头像上传失败，请重试"));
        Await.until(() -> api.requests().stream().filter(r -> r.path.equals("/app/aliyun/oss/sts")).count() == 2);
        Await.settle();
        assertNull(api.last("POST", "/app/anchor/enter"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void titleButtonOpensTheAnchorBenefits() {
        open();
        assertEquals("主播权益", text(R.id.title_right));
        Await.tap(activity.findViewById(R.id.title_right));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The benefits page address and its title reach the web view as the url and title extras.
        assertEquals("https://app.example/h5/#/advantage", web.getStringExtra("url"));
        assertEquals("主播权益", web.getStringExtra("title"));
    }
}
