/*
 * Tests the goods review screen from the completed-orders list through photo picking, image upload
 * and the comment POST. COMPLETED is a one-order answer whose first item's comId is filled in with
 * String.format, so one body serves both before review (0) and after review (9). gallery() writes
 * copies of a PNG into the app's pictures folder for the picture selector to offer. sts() points
 * upload credentials at a chosen endpoint, and ready() waits for the screen's oss client before
 * the tests submit. Photos go up first and their URLs are joined into the comment; a failure at
 * either step leaves the review unsent and the screen open.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;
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
public class NewAddEvaluationActivityTest {
    /** One completed order of two goods; %d is the first one's comId (0 = not yet reviewed). */
    private static final String COMPLETED = "{\"code\":0,\"msg\":\"\",\"page\":{\"data\":["
            + "{\"id\":\"o201\",\"orderStatus\":4,\"payment\":\"83.00\",\"shopName\":\"青禾茶铺\",\"supplierId\":\"s03\",\"orderDetailsList\":["
            + "{\"id\":\"d2011\",\"comId\":%d,\"goodsName\":\"明前龙井50克\",\"coverImage\":\"{{base}}/img/goods.png\","
            + "\"specification\":\"罐装\",\"price\":\"45.00\",\"number\":\"1\",\"expressPrice\":\"0.00\"},"
            + "{\"id\":\"d2012\",\"comId\":7,\"goodsName\":\"白瓷盖碗\",\"coverImage\":\"{{base}}/img/goods.png\","
            + "\"specification\":\"150毫升\",\"price\":\"38.00\",\"number\":\"1\",\"expressPrice\":\"0.00\"}]}]}}";

    private ApiServer api;
    /**
     * Bytes of the test image, compared against what the server stored for each uploaded URL.
     */
    private byte[] png;

    @Before
    public void open() throws Exception {
        api = ApiServer.get();
        // The path is relative to the working directory of the test run.
        png = Files.readAllBytes(Paths.get("stubs/api/img/goods.png"));
    }

    private void sts(String endpoint) {
        // Uses the given endpoint as both endpoint and baseUrl, so uploaded image URLs start with
        // it; an unreachable endpoint makes every upload fail.
        api.answer("GET", "aliyun/oss/sts", "{\"code\":0,\"msg\":\"\",\"endpoint\":\"" + endpoint + "\",\"bucketName\":\"quavovo\","
                + "\"baseUrl\":\"" + endpoint + "/\",\"credentials\":{\"accessKeyId\":\"STS.test\",\"accessKeySecret\":\"test-secret\","
                + "\"securityToken\":\"test-token\",\"expiration\":\"2099-01-01T00:00:00Z\"}}");
    }

    private void gallery(String... names) throws Exception {
        // Each name adds one picture to the app's external pictures directory, so four names
        // exceed the three-photo limit.
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (String name : names) {
            Files.write(new File(pictures, name).toPath(), png);
        }
    }

    private NewAddEvaluationActivity review() {
        // These are the same extras the orders list sends; coverImage is built from api.base() so
        // the image loads from the test server.
        Intent intent = new Intent().putExtra("orderDetailsId", "d2011").putExtra("goodsName", "明前龙井50克")
                .putExtra("coverImage", api.base() + "/img/goods.png");
        return Robolectric.buildActivity(NewAddEvaluationActivity.class, intent).setup().get();
    }

    /** Waits until the screen holds its OSS client, built from the STS answer. */
    private static void ready(NewAddEvaluationActivity activity) {
        // oss is read straight from the activity, so the field must stay visible to this package.
        Await.until(() -> activity.oss != null);
    }

    private static void pickPhotos(Activity activity) {
        Await.tap(activity.findViewById(R.id.imgadd));
        // The add button starts the selector for a result; the test builds the selector itself and
        // feeds its result intent back, so the screen receives whatever the selector returns from
        // the gallery files.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, request).setup().get();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
    }

    private static int photos(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    private static View goodsRow(Activity orders, int index) {
        RecyclerView list = orders.findViewById(R.id.recyclerviewCompleted);
        // This takes the first order row and its nested goods list; index 0 is the item with the
        // formatted comId, and index 1 always has comId 7.
        return ((RecyclerView) list.getChildAt(0).findViewById(R.id.recyAllCommodityList)).getChildAt(index);
    }

    private static String evaluationLabel(Activity orders, int index) {
        return ((TextView) goodsRow(orders, index).findViewById(R.id.tvGoToEvaluation)).getText().toString();
    }

    @Test
    public void reviewAReceivedItemWithTwoPhotos() throws Exception {
        gallery("a.png", "b.png");
        // comId 0 marks the first item as unreviewed, so its label reads 去评价.
        api.answer("GET", "my/order", String.format(COMPLETED, 0));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("status", 4)).setup().get();
        Await.until(() -> ((RecyclerView) orders.findViewById(R.id.recyclerviewCompleted)).getChildCount() == 1);
        assertEquals("去评价", evaluationLabel(orders, 0));

        Await.tap(goodsRow(orders, 0).findViewById(R.id.laoutGoToEvaluation));
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(NewAddEvaluationActivity.class.getName(), open.getComponent().getClassName());
        NewAddEvaluationActivity review = Robolectric.buildActivity(NewAddEvaluationActivity.class, open).setup().get();
        assertEquals("明前龙井50克", ((TextView) review.findViewById(R.id.tvGoodsName)).getText().toString());
        ready(review);

        ((EditText) review.findViewById(R.id.editcontent)).setText("茶香浓郁，包装很好");
        pickPhotos(review);
        assertEquals(2, photos(review));
        // The answer is switched before submitting, so when the list fetches again it sees comId 9
        // and relabels the row.
        api.answer("GET", "my/order", String.format(COMPLETED, 9));
        Await.tap(review.findViewById(R.id.layoutSubmit));
        Await.until(() -> api.last("POST", "/app/goods/comment") != null);

        JsonObject comment = JsonParser.parseString(api.last("POST", "/app/goods/comment").body).getAsJsonObject();
        assertEquals("茶香浓郁，包装很好", comment.get("content").getAsString());
        assertEquals("d2011", comment.get("orderDetailsId").getAsString());
        // images is one comma-joined string, not a JSON array; two photos give two URLs.
        String[] images = comment.get("images").getAsString().split(",");
        assertEquals(2, images.length);
        for (String url : images) {
            // Each URL is the base plus a zhide/ key, and stripping api.base() leaves the path the
            // server stored the upload under.
            assertTrue(url, url.startsWith(api.base() + "/zhide/"));
            assertArrayEquals(png, api.upload(url.substring(api.base().length())));
        }
        // A successful post closes the review screen.
        Await.until(review::isFinishing);
        Await.until(() -> "已评价".equals(evaluationLabel(orders, 0)));
    }

    @Test
    public void onlyAnUnreviewedItemOpensTheReview() {
        api.answer("GET", "my/order", String.format(COMPLETED, 0));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("status", 4)).setup().get();
        Await.until(() -> ((RecyclerView) orders.findViewById(R.id.recyclerviewCompleted)).getChildCount() == 1);
        // The second item has comId 7 in every COMPLETED variant, so it is already reviewed.
        assertEquals("已评价", evaluationLabel(orders, 1));

        Await.tap(goodsRow(orders, 1).findViewById(R.id.laoutGoToEvaluation));

        // Tapping a reviewed item's button starts no screen at all.
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void reviewWithoutPhotosIsSentAtOnceAndARefusalKeepsTheScreen() {
        // A code of 1 refuses the comment; its msg is toasted and the screen stays open.
        api.answer("POST", "goods/comment", "{\"code\":1,\"msg\":\"该商品已评价\"}");
        NewAddEvaluationActivity review = review();
        ready(review);
        ((EditText) review.findViewById(R.id.editcontent)).setText("好喝");

        Await.tap(review.findViewById(R.id.layoutSubmit));
        Await.until(() -> "该商品已评价".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject comment = JsonParser.parseString(api.last("POST", "/app/goods/comment").body).getAsJsonObject();
        // With no photos the images key is left out entirely, and no PUT upload is made.
        assertFalse(comment.has("images"));
        assertEquals("好喝", comment.get("content").getAsString());
        assertFalse(review.isFinishing());
        assertTrue(api.requests().stream().noneMatch(r -> r.method.equals("PUT")));
    }

    @Test
    public void atMostThreePhotos() throws Exception {
        // Four files are offered but the list holds three, and the add button hides once the list
        // is full.
        gallery("a.png", "b.png", "c.png", "d.png");
        NewAddEvaluationActivity review = review();
        ready(review);

        pickPhotos(review);
        assertEquals(3, photos(review));
        assertEquals(View.GONE, review.findViewById(R.id.imgadd).getVisibility());

        RecyclerView list = review.findViewById(R.id.recyclerview);
        // Children exist only after layout, so this waits for three before tapping a delete
        // control.
        Await.until(() -> list.getChildCount() == 3);
        Await.tap(list.getChildAt(0).findViewById(R.id.imgpicdeldisplay11));
        assertEquals(2, photos(review));
        // Deleting one photo below the cap brings the add button back.
        assertEquals(View.VISIBLE, review.findViewById(R.id.imgadd).getVisibility());

        pickPhotos(review);
        // A pick that would pass three is refused as a whole: the toast shows and the count stays
        // at 2.
        assertEquals("最多3张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(2, photos(review));
    }

    @Test
    public void photosThatCannotBeUploadedLeaveTheReviewUnsent() throws Exception {
        gallery("a.png");
        // Port 1 on localhost refuses connections, so the upload fails before any comment is
        // posted.
        sts("http://localhost:1");
        NewAddEvaluationActivity review = review();
        ready(review);
        pickPhotos(review);

        Await.tap(review.findViewById(R.id.layoutSubmit));
        Await.until(() -> "上传失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The photo stays in the list after the failed upload.
        assertEquals(1, photos(review));

        // Second case: the credentials request is refused, its msg is toasted, and submitting with
        // a photo then posts nothing.
        api.answer("GET", "aliyun/oss/sts", "{\"code\":1,\"msg\":\"凭证获取失败\"}");
        NewAddEvaluationActivity noKey = review();
        Await.until(() -> "凭证获取失败".equals(ShadowToast.getTextOfLatestToast()));
        pickPhotos(noKey);
        Await.tap(noKey.findViewById(R.id.layoutSubmit));
        // settle lets pending async work finish so the null check below means nothing was sent.
        Await.settle();

        assertNull(api.last("POST", "/app/goods/comment"));
        assertFalse(review.isFinishing() || noKey.isFinishing());
    }
}
