/*
 * Checks the real-name verification screen, reached from the main screen's my tab. It covers
 * typing a name and ID number, choosing front and back ID photos from a seeded gallery, the form's
 * validation toasts, the locked view of an already verified identity, and a server refusal. Before
 * each test a PNG is copied into the app's external pictures directory so the picker has a photo
 * to return. A successful save is judged by the posted cert body and by the uploaded bytes
 * matching that PNG.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyRealNameAuthenticationActivityTest {
    private final ApiServer api = ApiServer.get();
    /**
     * Bytes of the seeded picture, compared with what the backend received for each uploaded side.
     */
    private byte[] png;
    private MyRealNameAuthenticationActivity activity;

    @Before
    public void gallery() throws Exception {
        // The path is relative to the working directory of the test run.
        png = Files.readAllBytes(Paths.get("stubs/api/img/goods.png"));
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The only picture in the gallery, so every photo pick returns it.
        Files.write(new File(pictures, "IMG_0001.png").toPath(), png);
    }

    /** Opens 实名认证 from the 我的 tab and waits for the form and the upload key. */
    private MyRealNameAuthenticationActivity open() {
        // Starts MainActivity as the launcher would, opens the my tab and the verification entry,
        // then builds the activity from the intent MainActivity started.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Await.tap(main.findViewById(R.id.layout_my));
        Await.tap(main.findViewById(R.id.layout_RealName));
        activity = Robolectric.buildActivity(MyRealNameAuthenticationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The existing-cert query and the sts credentials request must both have been sent; the
        // settle below lets their replies fill the form.
        Await.until(() -> api.last("GET", "/app/user/cert") != null && api.last("GET", "/app/aliyun/oss/sts") != null);
        Await.settle();
        return activity;
    }

    private void type(String name, String number) {
        ((EditText) activity.findViewById(R.id.editAuthen_Name)).setText(name);
        ((EditText) activity.findViewById(R.id.editAuthen_IDNumber)).setText(number);
    }

    /** Taps an ID card side; the gallery returns its picture. */
    private void photo(int side) {
        // Settling lets the picker result come back before the next step.
        Await.tap(activity.findViewById(side));
        Await.settle();
    }

    @Test
    public void verifiesMyNameWithBothSidesOfTheIdCard() {
        open();
        assertEquals("新增实名认证", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        type("王小鱼", "330106199001011234");
        photo(R.id.layoutidcardZ);
        photo(R.id.layoutidcardF);
        Await.tap(activity.findViewById(R.id.layoutSave));

        // Finishing is the sign of success; the cert body is read only after it.
        Await.until(activity::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = JsonParser.parseString(api.last("POST", "/app/user/cert").body).getAsJsonObject();
        assertEquals("王小鱼", sent.get("certName").getAsString());
        assertEquals("330106199001011234", sent.get("certNo").getAsString());
        String front = sent.get("certFront").getAsString();
        String back = sent.get("certBack").getAsString();
        // Each side's URL must sit under the backend's /zhide/ path, and its uploaded bytes must
        // equal the seeded PNG. The upload may be recorded late, hence the wait.
        for (String url : new String[]{front, back}) {
            assertTrue(url, url.startsWith(api.base() + "/zhide/"));
            Await.until(() -> api.upload(url.substring(api.base().length())) != null);
            assertArrayEquals(png, api.upload(url.substring(api.base().length())));
        }
        // The two sides must be stored under different URLs.
        assertFalse(front.equals(back));
    }

    @Test
    public void refusesAnIncompleteForm() {
        open();
        // Each row holds a name, a number and the expected toast. Checks run in order: name,
        // number present, number length (17 digits fails), front photo.
        String[][] cases = {
                {"", "330106199001011234", "请输入姓名"},
                {"王小鱼", "", "请输入身份证号"},
                {"王小鱼", "33010619900101123", "身份证号码错误"},
                {"王小鱼", "330106199001011234", "请上传身份证正面照片"},
        };
        for (String[] c : cases) {
            type(c[0], c[1]);
            Await.tap(activity.findViewById(R.id.layoutSave));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // With only the front chosen, the back photo is the next thing demanded.
        photo(R.id.layoutidcardZ);
        Await.tap(activity.findViewById(R.id.layoutSave));
        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        Await.settle();
        assertNull(api.last("POST", "/app/user/cert"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPickerClosedWithoutAPhotoLeavesThatSideMissing() {
        // Deleting the only gallery picture means each pick returns no photo, so the front side is
        // still reported missing.
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        new File(pictures, "IMG_0001.png").delete();
        open();
        type("王小鱼", "330106199001011234");
        photo(R.id.layoutidcardZ);
        photo(R.id.layoutidcardF);
        Await.tap(activity.findViewById(R.id.layoutSave));
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        Await.settle();
        assertNull(api.last("POST", "/app/user/cert"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aVerifiedIdentityIsShownLocked() {
        // An existing cert with checked set to 1 must fill the form and lock it: save hidden,
        // photo side not clickable, name not focusable.
        api.answer("GET", "user/cert", "{\"code\":0,\"msg\":\"\",\"certInfo\":{\"certName\":\"王小鱼\",\"certNo\":\"330106199001011234\","
                + "\"certFront\":\"" + api.base() + "/img/goods.png\",\"certBack\":\"" + api.base() + "/img/goods.png\",\"checked\":1}}");
        open();
        assertEquals("王小鱼", ((EditText) activity.findViewById(R.id.editAuthen_Name)).getText().toString());
        assertEquals("330106199001011234", ((EditText) activity.findViewById(R.id.editAuthen_IDNumber)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutSave).getVisibility());
        assertFalse(activity.findViewById(R.id.layoutidcardZ).isClickable());
        assertFalse(activity.findViewById(R.id.editAuthen_Name).isFocusable());
    }

    @Test
    public void showsTheServersRefusal() {
        // The cert post is refused with code 1. Its msg is toasted and the screen stays open.
        api.answer("POST", "user/cert", "{\"code\":1,\"msg\":\"身份证号与姓名不符\"}");
        open();
        type("王小鱼", "330106199001011234");
        photo(R.id.layoutidcardZ);
        photo(R.id.layoutidcardF);
        Await.tap(activity.findViewById(R.id.layoutSave));
        Await.until(() -> "身份证号与姓名不符".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
