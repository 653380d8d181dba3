/*
 * Tests the shop editor, PersionShopActivity, both as opened from the shop console (ShopActivity)
 * and on its own, against the ApiServer stub. logIn() sets the token and chat identity of anchor
 * 1001 and reads a PNG fixture before each test. myShop() and edit() build the screens and wait
 * for their network loads, and goods() forces a fixed layout so list rows exist as child views.
 * The main test walks the whole flow: load, rename, edit the description, mark a goods item hot,
 * save with an avatar upload, then hand the result back to the console and check that it reloads.
 * The other tests cover validation, a server refusal and a failed upload.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.common.AppTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PersionShopActivityTest {
    /**
     * Bytes of the fixture image; tests write them into the app's pictures directory and later
     * compare them with what the stub received as the upload.
     */
    private byte[] png;

    /** Logged in as anchor 1001, whose shop GET anchor/shop answers. */
    @Before
    public void logIn() throws Exception {
        // The anchor id set here is the one the goods request is later asserted to carry.
        AppContent.setToken("tk-13800138000");
        AppContent.setRongyunUserId("1001");
        AppContent.setRongyunUserName("小鱼主播");
        png = Files.readAllBytes(Paths.get("stubs/api/img/goods.png"));
    }

    /** My shop as the shop console opens it, loaded. */
    private static ShopActivity myShop() {
        // These extras open the console on the user's own shop; the wait below confirms it by the
        // title the console shows.
        Intent intent = new Intent().putExtra("activityType", "1").putExtra("goodsSource", "4");
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        Await.until(() -> "我的店铺".equals(((TextView) shop.findViewById(R.id.titleName)).getText().toString()));
        return shop;
    }

    /** The editor as my shop's edit button opens it, with its goods and upload key loaded. */
    private static PersionShopActivity edit(Intent request) {
        PersionShopActivity edit = Robolectric.buildActivity(PersionShopActivity.class, request).setup().get();
        // Both the upload client (oss) and the two-item goods list must be ready, because saving
        // needs the upload key and the hot-item step taps the second row.
        Await.until(() -> edit.oss != null && edit.adapter.getItemCount() == 2);
        return edit;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The goods list as laid out on screen. */
    private static RecyclerView goods(Activity activity) {
        // Measuring and laying out the decor view at a fixed 1080x1920 makes the RecyclerView
        // attach its rows, so getChildAt can reach them.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity.findViewById(R.id.recycshopedit);
    }

    @Test
    public void editMyShopAndSeeItsPageReload() throws Exception {
        // The image is placed in the app's external pictures directory before the console opens;
        // the later upload assertion checks that the avatar step sent exactly these bytes.
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Files.write(new File(pictures, "shop.png").toPath(), png);
        ShopActivity shop = myShop();
        Await.tap(shop.findViewById(R.id.imgQuestion));
        // The console opens the editor for a result; keeping this request lets the test hand the
        // editor's result back to the console at the end.
        ShadowActivity.IntentForResult request = shadowOf(shop).getNextStartedActivityForResult();
        PersionShopActivity edit = edit(request.intent);

        assertEquals("小鱼玩具店", text(edit, R.id.tvshopName));
        assertEquals("益智玩具，用心挑选", text(edit, R.id.editshopintroduce));
        // The counter shows description length against a limit of 20: the loaded description has 9
        // characters, so it reads 9/20.
        assertEquals("9/20", text(edit, R.id.tvnumber));
        assertEquals("1001", ApiServer.get().last("GET", "/app/anchor/shop/goods").param("anchorId"));

        Await.tap(edit.findViewById(R.id.layoutshophead));
        Await.tap(edit.findViewById(R.id.layoutShopName));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.editcontent)).setText("小鱼积木屋");
        // The name dialog counts against 10: the new name has 5 characters, giving 5/10 before it
        // is confirmed.
        assertEquals("5/10", ((TextView) name.findViewById(R.id.edittvnumber)).getText().toString());
        Await.tap(name.findViewById(R.id.layoutDetermine));
        assertEquals("小鱼积木屋", text(edit, R.id.tvshopName));
        ((EditText) edit.findViewById(R.id.editshopintroduce)).setText("积木拼图，放心玩");
        // The new description has 8 characters, so the counter follows the edit to 8/20.
        assertEquals("8/20", text(edit, R.id.tvnumber));

        // Row 1 is the second goods item; tapping its add-hot button sends a PUT, and its label
        // flips once the response arrives.
        Await.tap(goods(edit).getChildAt(1).findViewById(R.id.layoutaddbabysure));
        Await.until(() -> "取消爆款".equals(((TextView) goods(edit).getChildAt(1).findViewById(R.id.tvstartlive)).getText().toString()));
        ApiServer.Request hot = ApiServer.get().last("PUT", "/app/anchor/goods");
        // hot=1 marks the item as hot, and goodsId g02 confirms the tap hit the second row.
        assertEquals("1", hot.param("hot"));
        assertEquals("g02", hot.param("goodsId"));

        // Saving uploads the picked avatar before sending the shop info; on success the editor
        // shows a toast, sets RESULT_OK and finishes.
        Await.tap(edit.findViewById(R.id.title_right));
        Await.until(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = JSONObject.parseObject(ApiServer.get().last("PUT", "/app/anchor/shop/info").body);
        assertEquals("小鱼积木屋", saved.getString("shopName"));
        assertEquals("积木拼图，放心玩", saved.getString("shopDescription"));
        // The avatar URL must start with the stub's base plus the app's upload path, showing that
        // it points at the uploaded object rather than at the old avatar.
        String prefix = ApiServer.get().base() + "/" + AppTools.uploadPath;
        assertTrue(saved.getString("shopAvatar").startsWith(prefix));
        // Cutting off the base and the slash after it leaves the stored object's path; the bytes
        // stored there must equal the fixture exactly.
        assertArrayEquals(png, ApiServer.get().upload("/" + saved.getString("shopAvatar").substring(ApiServer.get().base().length() + 1)));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The stub's shop answer is replaced with the saved values so the console's reload can
        // show them; otherwise the reload would return the old shop.
        ApiServer.get().answer("GET", "anchor/shop", "{\"code\": 0, \"msg\": \"\", \"shopInfo\": {\"id\": \"1001\", \"shopName\": \"小鱼积木屋\", "
                + "\"shopAvatar\": \"" + saved.getString("shopAvatar") + "\", \"shopDescription\": \"积木拼图，放心玩\", \"rongyunUserId\": \"1001\", "
                + "\"goodsAmount\": \"12\", \"soldAmount\": \"1024\"}}");
        // Counting requests before the result is delivered lets the last assertion prove that the
        // console made new requests instead of reusing its earlier load.
        int goodsRequests = ApiServer.get().requests().size();
        // Delivers the editor's result code and intent to the console as if the editor had just
        // finished, which triggers the console's refresh.
        shadowOf(shop).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Await.until(() -> "小鱼积木屋".equals(text(shop, R.id.tvShopName)));
        assertEquals("积木拼图，放心玩", text(shop, R.id.tvintroduce));
        // The reload restarts the goods list at page 1.
        assertEquals("1", ApiServer.get().last("GET", "/app/anchor/shop/goods").param("page"));
        assertTrue(ApiServer.get().requests().size() > goodsRequests);
    }

    @Test
    public void aShopNeedsANameAndADescription() {
        // Only an anchorId extra is given, with no console behind the editor; the editor still
        // loads the upload key and two goods items.
        Intent request = new Intent().putExtra("anchorId", "1001");
        PersionShopActivity edit = edit(request);

        // With this intent the name field is empty, so saving is refused; the description check
        // only comes into play once a name is set.
        Await.tap(edit.findViewById(R.id.title_right));
        assertEquals("店铺名字不能为空哦", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.tvshopName)).setText("小鱼积木屋");
        Await.tap(edit.findViewById(R.id.title_right));
        assertEquals("店铺介绍不能为空哦", ShadowToast.getTextOfLatestToast());
        // Neither refused save may reach the server.
        assertNull(ApiServer.get().last("PUT", "/app/anchor/shop/info"));
    }

    @Test
    public void aRefusedSaveKeepsTheEditorOpenWithItsOldAvatar() {
        // Code 1 with a message is a refusal; the editor must show that message.
        ApiServer.get().answer("PUT", "anchor/shop/info", "{\"code\": 1, \"msg\": \"店铺名称含敏感词\"}");
        ShopActivity shop = myShop();
        Await.tap(shop.findViewById(R.id.imgQuestion));
        PersionShopActivity edit = edit(shadowOf(shop).getNextStartedActivityForResult().intent);

        Await.tap(edit.findViewById(R.id.title_right));
        Await.until(() -> "店铺名称含敏感词".equals(ShadowToast.getTextOfLatestToast()));
        // With no new avatar picked, the save resends the shop's existing avatar URL.
        assertEquals(ApiServer.get().base() + "/img/avatar.png",
                JSONObject.parseObject(ApiServer.get().last("PUT", "/app/anchor/shop/info").body).getString("shopAvatar"));
        // A refusal keeps the editor open so the user can correct the input.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aFailedUploadSaysSo() throws Exception {
        // The upload credentials point at port 1 on localhost, which the test relies on being
        // unreachable, so the avatar upload fails after the image is picked.
        ApiServer.get().answer("GET", "aliyun/oss/sts", "{\"code\":0,\"msg\":\"\",\"endpoint\":\"http://localhost:1\",\"bucketName\":\"quavovo\","
                + "\"baseUrl\":\"http://localhost:1/\",\"credentials\":{\"accessKeyId\":\"STS.test\",\"accessKeySecret\":\"test-secret\","
                + "\"securityToken\":\"test-token\",\"expiration\":\"2099-01-01T00:00:00Z\"}}");
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Files.write(new File(pictures, "shop.png").toPath(), png);
        ShopActivity shop = myShop();
        Await.tap(shop.findViewById(R.id.imgQuestion));
        PersionShopActivity edit = edit(shadowOf(shop).getNextStartedActivityForResult().intent);

        Await.tap(edit.findViewById(R.id.layoutshophead));
        Await.tap(edit.findViewById(R.id.title_right));
        Await.until(() -> "保存失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // Because the upload failed, the shop info is never sent and the editor stays open.
        assertNull(ApiServer.get().last("PUT", "/app/anchor/shop/info"));
        assertFalse(edit.isFinishing());
    }
}
