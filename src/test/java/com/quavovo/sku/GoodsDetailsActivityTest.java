/*
 * Robolectric tests for GoodsDetailsActivity, run against the ApiServer from ApiServer.get(). A
 * test may first replace replies with api.answer. open then builds the activity from an intent and
 * waits for the goods name and the review-page request. After that the test taps through the
 * screen and checks texts, started intents and services, toasts, dialogs, and recorded request
 * params and JSON bodies. Helpers lay out lists and the banner before tapping them, pick spec
 * chips by label, and choose an address in a real MyAddressActivity and feed its result back.
 * Paths that need a user, such as cart, share and customer service, require logIn or setToken
 * first, or they start the login screen.
 */
package com.quavovo.sku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.activity.ChatActivity;
import com.quavovo.activity.LoginPhoneActivity;
import com.quavovo.activity.MyAddressActivity;
import com.quavovo.activity.ShowImageViewActivity;
import com.quavovo.activity.SubmitOrderActivity;
import com.quavovo.common.AppContent;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.service.FloatingWindowService;
import com.quavovo.view.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {
    /**
     * Shared by every helper; replies set with answer hold for requests made after the call.
     */
    private final ApiServer api = ApiServer.get();
    private GoodsDetailsActivity activity;

    /** Opens goods g01 as a cart row does: goodsId, its cover and goodsSource "2". */
    private GoodsDetailsActivity open() {
        // The key "CoverImage" is upper-case here, while the live-room intent in
        // theCoversTheCallersSendAreKept uses "coverImage". Each test keeps the spelling its
        // caller uses.
        return open(new Intent().putExtra("goodsId", "g01").putExtra("CoverImage", api.base() + "/img/goods.png")
                .putExtra("goodsSource", "2"));
    }

    private GoodsDetailsActivity open(Intent intent) {
        activity = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        // The review-page request is awaited along with the name, so the detail, SKU and review
        // requests have all been sent before a test asserts on them.
        Await.until(() -> text(R.id.tvgoodsName).length() > 0 && api.last("GET", "/app/goods/comment/page") != null);
        Await.settle();
        return activity;
    }

    /** The server's goods g01 with its banner, default address and delivery message replaced. */
    private void answerGoods(String banner, String video, String city, String errMsg) {
        // The JSON is built by concatenation. banner is inserted raw, so it must be a JSON array
        // or "null", while video, city and errMsg are placed inside quotes. A "{{base}}" prefix in
        // a banner URL comes back as api.base(), as the viewer assertions show.
        api.answer("GET", "goods", "{\"code\":0,\"msg\":\"\",\"goodsDetail\":{\"goodsName\":\"木质积木100粒\",\"price\":\"128.00\","
                + "\"anchorId\":\"1001\",\"supplierId\":\"s01\",\"bannerVideo\":\"" + video + "\",\"bannerList\":" + banner + ","
                + "\"province\":\"330000\",\"city\":\"" + city + "\",\"district\":\"330106\",\"errMsg\":\"" + errMsg + "\"}}");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays a list out on a phone-sized screen and returns the row at position. */
    private static View row(RecyclerView list, int position) {
        // Same layout pass as in the other SKU test: 480 by 2000 pixels, so holders for visible
        // positions exist before findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The banner's pager, laid out so the page on show can be tapped. */
    private ViewGroup bannerPager() {
        ViewGroup banner = activity.findViewById(R.id.banner);
        // The banner is laid out as a 480 by 480 square so its pages get bounds. Its child 0 is
        // the pager.
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 480, 480);
        return (ViewGroup) banner.getChildAt(0);
    }

    /** Swipes the banner one page on, then taps the picture on show. */
    private void swipeAndTapBanner() {
        ViewPager pager = (ViewPager) bannerPager();
        // smoothScroll false jumps to the next page at once, with no animation left running.
        // bannerPager is then called again to lay out the newly current page.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        bannerPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // ViewPager children are not kept in adapter order, so the page on show is the child
            // whose left edge equals the pager's scroll offset. For example, in a 480-wide pager
            // the second page sits at left 480 when scrollX is 480.
            if (page.getLeft() == pager.getScrollX()) {
                Await.tap(page.findViewById(R.id.bannerimg));
                return;
            }
        }
        throw new AssertionError("no page on show");
    }

    /** Taps the chip named value in spec row r of the open panel. */
    private void chip(int r, String value) {
        // Same chip search as in CommodityDetailsActivity1Test, run against the panel that
        // GoodsDetailsActivity shows.
        RecyclerView chips = row(activity.findViewById(R.id.recyclerviewsku1), r).findViewById(R.id.recyclerviewtobepaid11);
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            View c = row(chips, i);
            if (((TextView) c.findViewById(R.id.tvColorName)).getText().toString().equals(value)) {
                Await.tap(c);
                return;
            }
        }
        throw new AssertionError("no chip " + value);
    }

    /** Picks address row n in My addresses, opened from "配送至", and hands it back. */
    private void pickAddress(int n) {
        // Tapping the address row must start MyAddressActivity for a result.
        // getNextStartedActivityForResult captures that intent so the same intent can be used when
        // replying.
        Await.tap(activity.findViewById(R.id.layoutAddress));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recyclerview_address);
        // The wait requires exactly 2 addresses, which is what the default server reply lists, so
        // n may only be 0 or 1.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Await.tap(row(list, n));
        // The request count is taken before the result is delivered, so the wait below notices the
        // request the result triggers, such as the freight POST, rather than an earlier one.
        int requests = api.requests().size();
        // The result code and intent that the address screen set when its row was tapped are
        // passed to the details screen, just as the framework would return them.
        shadowOf(activity).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Await.until(() -> api.requests().size() > requests);
        Await.settle();
    }

    /**
     * Consumes the oldest started intent and fails unless it targets the given screen class.
     */
    private Intent next(Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Logged in as user u1001 "小鱼" with invite code INV88. */
    private void logIn() {
        // logIn fills the four AppContent fields the tests rely on. The share scene ends with the
        // invite code, and customer service compares the user id with the service account.
        AppContent.setToken("tk-13800138000");
        AppContent.setRongyunUserId("u1001");
        AppContent.setRongyunUserName("小鱼");
        AppContent.setInviteCode("INV88");
    }

    @Test
    public void viewAGoodsItemAndItsFreightToAPickedAddress() {
        open();
        ApiServer.Request detail = api.last("GET", "/app/goods");
        assertEquals("g01", detail.param("goodsId"));
        assertEquals("2", detail.param("goodsSource"));
        assertEquals("g01", api.last("GET", "/app/goods/sku").param("goodsId"));
        // pageSize 3 matches the three reviews the list then shows.
        assertEquals("3", api.last("GET", "/app/goods/comment/page").param("pageSize"));

        assertEquals("宝贝详情", text(R.id.titleName));
        assertEquals("木质积木100粒", text(R.id.tvgoodsName));
        assertEquals("128.00", text(R.id.tvPrice));
        // The detail screen shows both a current price of 128.00 and a separate original price of
        // 168.00, both taken from the default replies.
        assertEquals("¥168.00", text(R.id.tvoriginalPrice));
        assertEquals("已销 326", text(R.id.tvsoldNumber));
        assertEquals("1/2", text(R.id.tvindex));
        assertEquals("金华市", text(R.id.tvfromCity));
        assertEquals("快递：¥ 0.00", text(R.id.tvFreight));
        assertEquals("配送至：杭州市 西湖区", text(R.id.tvAfterAddress));
        assertEquals("小鱼玩具店", text(R.id.tvshopinfoName));
        RecyclerView reviews = activity.findViewById(R.id.recyclerEvaluation);
        assertEquals(3, reviews.getAdapter().getItemCount());
        assertEquals("豆豆妈", ((TextView) row(reviews, 0).findViewById(R.id.tvNickNamePJ)).getText().toString());

        // The viewer receives only the two banner pictures, in banner order.
        List<String> pictures = Arrays.asList(api.base() + "/img/goods.png", api.base() + "/img/avatar.png");
        // One swipe moves from the first picture to the second, so the viewer opens at index 1.
        swipeAndTapBanner();
        Intent viewer = next(ShowImageViewActivity.class);
        assertEquals(pictures, viewer.getStringArrayListExtra("urls"));
        assertEquals(1, viewer.getIntExtra("index", -1));
        // Tapping the second picture in recyclongimage opens the same viewer with the same list
        // and index.
        Await.tap(row(activity.findViewById(R.id.recyclongimage), 1));
        viewer = next(ShowImageViewActivity.class);
        assertEquals(pictures, viewer.getStringArrayListExtra("urls"));
        assertEquals(1, viewer.getIntExtra("index", -1));

        // A token is set before the address list is opened. The freight request that follows uses
        // the picked address.
        AppContent.setToken("tk-13800138000");
        pickAddress(1);
        JsonObject freight = JsonParser.parseString(api.last("POST", "/app/goods/freight").body).getAsJsonObject();
        // Picking row 1 posts areaCode 110100 with one entry for g01 and number "1". The freight
        // text then reads "快递：¥8.0", a different number format from the "快递：¥ 0.00" shown on load.
        assertEquals("110100", freight.get("areaCode").getAsString());
        JsonObject item = freight.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("g01", item.get("goodsId").getAsString());
        assertEquals("1", item.get("number").getAsString());
        assertEquals("配送至: 市辖区 朝阳区", text(R.id.tvAfterAddress));
        assertEquals("快递：¥8.0", text(R.id.tvFreight));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutNoDelivery).getVisibility());
    }

    @Test
    public void anAreaTheGoodsDontShipToDisablesBuyingUntilOneThatShipsIsPicked() {
        // A reply with a non-empty errMsg shows the no-delivery layout with that message and
        // disables buying.
        answerGoods("[{\"bannerUrl\":\"{{base}}/img/goods.png\",\"type\":1}]", "", "330100", "该地区暂不配送");
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutNoDelivery).getVisibility());
        assertEquals("该地区暂不配送", text(R.id.tvErrMsg));
        assertFalse(activity.findViewById(R.id.layoutNowBuy).isEnabled());

        AppContent.setToken("tk-13800138000");
        // Choosing an address whose freight reply carries no error hides the message and enables
        // both buy buttons.
        pickAddress(1);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutNoDelivery).getVisibility());
        assertTrue(activity.findViewById(R.id.layoutNowBuy).isEnabled());
        assertTrue(activity.findViewById(R.id.layoutButtonBuy).isEnabled());

        // A freight reply whose entry carries errCode and errMsg shows that message, resets the
        // freight to 0.00 and disables both buttons again.
        api.answer("POST", "goods/freight", "{\"code\":0,\"msg\":\"\",\"freightList\":[{\"goodsId\":\"g01\",\"freightPrice\":0.0,"
                + "\"errCode\":400004,\"errMsg\":\"新疆地区暂不配送\"}]}");
        pickAddress(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutNoDelivery).getVisibility());
        assertEquals("新疆地区暂不配送", text(R.id.tvErrMsg));
        assertEquals("快递：¥ 0.00", text(R.id.tvFreight));
        assertFalse(activity.findViewById(R.id.layoutNowBuy).isEnabled());
        assertFalse(activity.findViewById(R.id.layoutButtonBuy).isEnabled());
    }

    @Test
    public void aDefaultAddressWithoutACityAsksForAnAddress() {
        // An empty city in the goods reply leaves the delivery line showing the prompt to choose
        // an address.
        answerGoods("[{\"bannerUrl\":\"{{base}}/img/goods.png\",\"type\":1}]", "", "", "");
        open();
        assertEquals("配送至：请选择地址", text(R.id.tvAfterAddress));
    }

    @Test
    public void withABannerVideoTheViewerOpensAtTheTappedPicture() {
        // With a video and two pictures, the indicator counts three pages. After one swipe, the
        // page on show is the first picture, so the viewer opens at index 0 of a list of two. The
        // video page is counted in the indicator but is left out of urls.
        answerGoods("[{\"bannerUrl\":\"{{base}}/img/goods.png\",\"type\":1},{\"bannerUrl\":\"{{base}}/img/avatar.png\",\"type\":1}]",
                "{{base}}/img/goods.mp4", "330100", "");
        open();
        assertEquals("1/3", text(R.id.tvindex));
        swipeAndTapBanner();

        Intent viewer = next(ShowImageViewActivity.class);
        assertEquals(Arrays.asList(api.base() + "/img/goods.png", api.base() + "/img/avatar.png"), viewer.getStringArrayListExtra("urls"));
        assertEquals(0, viewer.getIntExtra("index", -1));
    }

    @Test
    public void withoutBannerPicturesTheVideoShowsAlone() {
        // A null bannerList with a video still fills the screen, and the indicator reads 1/1.
        answerGoods("null", "{{base}}/img/goods.mp4", "330100", "");
        open();
        assertEquals("木质积木100粒", text(R.id.tvgoodsName));
        assertEquals("1/1", text(R.id.tvindex));
    }

    @Test
    public void theCoversTheCallersSendAreKept() {
        // from a live room: the floating window shows the room's cover
        String room = api.base() + "/img/avatar.png";
        // A live-room intent with isFloating "1" makes the activity start FloatingWindowService,
        // passing along the roomId and the coverImage it was given.
        open(new Intent().putExtra("goodsId", "g01").putExtra("anchorId", "1001").putExtra("roomId", "r01")
                .putExtra("goodsSource", "1").putExtra("liveUrl", "rtmp://live.example/r01").putExtra("isFloating", "1")
                .putExtra("coverImage", room));
        // The service intent is read from the application's shadow, because services are started
        // through the application rather than recorded on the activity.
        Intent floating = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(FloatingWindowService.class.getName(), floating.getComponent().getClassName());
        assertEquals("r01", floating.getStringExtra("roomId"));
        assertEquals(room, floating.getStringExtra("coverImage"));

        // from a shop list: buying now carries the cover the list showed, not the first banner picture
        answerGoods("[{\"bannerUrl\":\"{{base}}/img/avatar.png\",\"type\":1}]", "", "330100", "");
        open(new Intent().putExtra("goodsId", "g01").putExtra("CoverImage", api.base() + "/img/goods.png")
                .putExtra("goodsSource", "5").putExtra("anchorId", "1001"));
        logIn();
        Await.tap(activity.findViewById(R.id.layoutNowBuy));
        chip(0, "原木色");
        chip(1, "100粒");
        Await.tap(activity.findViewById(R.id.lauoutImmediatePurchase));
        Intent order = next(SubmitOrderActivity.class);
        // The order screen receives a serializable list of CartSettlementBean.DataBean. The first
        // goods entry holds the picked SKU 301 and the intent's cover.
        List<?> list = (List<?>) order.getSerializableExtra("list");
        CartSettlementBean.DataBean.GoodsSkuListBean goods = ((CartSettlementBean.DataBean) list.get(0)).getGoodsSkuList().get(0);
        assertEquals(api.base() + "/img/goods.png", goods.getCoverImage());
        assertEquals(301, goods.getSkuId());
    }

    @Test
    public void chooseASkuAndQuantityAndPutTheItemInTheCart() {
        open();
        AppContent.setToken("tk-13800138000");
        // With nothing picked, the panel shows the reply's base price and stock 50.
        Await.tap(activity.findViewById(R.id.layoutNowBuy));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutsku).getVisibility());
        assertEquals("¥128.00", text(R.id.tvskuprice));
        assertEquals("库存 50", text(R.id.tvskuStock));

        Await.tap(activity.findViewById(R.id.layoutAddCart));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("POST", "/app/cart"));

        chip(0, "彩色");
        chip(1, "150粒");
        // The selected values are joined with two spaces after the prefix.
        assertEquals("已选择:彩色  150粒", text(R.id.tvskuselect));
        assertEquals("¥168.00", text(R.id.tvskuprice));
        assertEquals("库存 30", text(R.id.tvskuStock));
        Await.tap(activity.findViewById(R.id.btnAdd));
        assertEquals("2", text(R.id.tvSkuNum));
        Await.tap(activity.findViewById(R.id.layoutAddCart));
        Await.until(() -> api.last("POST", "/app/cart") != null);
        Await.settle();

        JsonObject cart = JsonParser.parseString(api.last("POST", "/app/cart").body).getAsJsonObject();
        assertEquals(302, cart.get("skuId").getAsInt());
        assertEquals(2, cart.get("number").getAsInt());
        assertEquals("g01", cart.get("goodsId").getAsString());
        // The cart body also carries the anchorId from the goods reply and the goodsSource "2"
        // from the intent.
        assertEquals("1001", cart.get("anchorId").getAsString());
        assertEquals("2", cart.get("goodsSource").getAsString());
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutsku).getVisibility());
    }

    @Test
    public void theCartRefusesASoldOutSkuAGuestAndWhatTheServerRefuses() {
        // SKU 302 has an inventoryAmount of "0", which makes it sold out for the checks below.
        api.answer("GET", "goods/sku", "{\"code\":0,\"msg\":\"\",\"attrList\":[\"颜色\",\"尺寸\"],\"goodsSku\":{\"price\":\"128.00\","
                + "\"inventoryNumber\":\"20\",\"skuList\":["
                + "{\"id\":301,\"price\":\"128.00\",\"inventoryAmount\":\"20\",\"spec1Value\":\"原木色\",\"spec2Value\":\"100粒\"},"
                + "{\"id\":302,\"price\":\"168.00\",\"inventoryAmount\":\"0\",\"spec1Value\":\"彩色\",\"spec2Value\":\"150粒\"}]}}");
        open();
        Await.tap(activity.findViewById(R.id.guige));
        // At quantity 1, reduce keeps the quantity at 1 and only shows a toast.
        Await.tap(activity.findViewById(R.id.btnreduce));
        assertEquals("不能在少了哦", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(R.id.tvSkuNum));
        chip(0, "原木色");
        chip(1, "100粒");
        // With no token set, a valid pick starts the login screen instead of posting to the cart.
        Await.tap(activity.findViewById(R.id.layoutAddCart));
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppContent.setToken("tk-13800138000");
        chip(0, "彩色");
        chip(1, "150粒");
        // A sold-out SKU is refused in the app with a toast, and no POST is made.
        Await.tap(activity.findViewById(R.id.layoutAddCart));
        assertEquals("您选择的商品暂时无货", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("POST", "/app/cart"));

        // A reply with code 500 shows the server's msg as a toast and leaves the panel open. The
        // POST that was sent still carried skuId 301.
        api.answer("POST", "cart", "{\"code\":500,\"msg\":\"该商品已下架\"}");
        chip(0, "原木色");
        chip(1, "100粒");
        Await.tap(activity.findViewById(R.id.layoutAddCart));
        Await.until(() -> "该商品已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(301, JsonParser.parseString(api.last("POST", "/app/cart").body).getAsJsonObject().get("skuId").getAsInt());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutsku).getVisibility());
    }

    @Test
    public void withThreeSpecRowsTheThirdPickChoosesTheSku() {
        // Two SKUs share the first two values and differ only in the third. Only the third pick
        // can tell 401 from 402.
        api.answer("GET", "goods/sku", "{\"code\":0,\"msg\":\"\",\"attrList\":[\"颜色\",\"尺码\",\"面料\"],\"goodsSku\":{\"price\":\"89.00\","
                + "\"inventoryNumber\":\"30\",\"skuList\":["
                + "{\"id\":401,\"price\":\"89.00\",\"inventoryAmount\":\"10\",\"spec1Value\":\"红色\",\"spec2Value\":\"M\",\"spec3Value\":\"纯棉\"},"
                + "{\"id\":402,\"price\":\"99.00\",\"inventoryAmount\":\"20\",\"spec1Value\":\"红色\",\"spec2Value\":\"M\",\"spec3Value\":\"亚麻\"}]}}");
        open();
        logIn();
        Await.tap(activity.findViewById(R.id.guige));
        chip(0, "红色");
        chip(1, "M");
        chip(2, "纯棉");
        assertEquals("已选择:红色  M  纯棉", text(R.id.tvskuselect));
        assertEquals("¥89.00", text(R.id.tvskuprice));
        Await.tap(activity.findViewById(R.id.layoutAddCart));
        Await.until(() -> api.last("POST", "/app/cart") != null);

        assertEquals(401, JsonParser.parseString(api.last("POST", "/app/cart").body).getAsJsonObject().get("skuId").getAsInt());
    }

    @Test
    public void shareAGoodsItemAsAMiniProgramCard() {
        open();
        logIn();
        // The permissions are granted before the share tap, so the share dialog path runs without
        // a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Await.tap(activity.findViewById(R.id.imgright));
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());

        ApiServer.Request code = api.last("GET", "/app/wechat/applet/wxacode");
        assertEquals("pages/goodInfo/goodInfo", code.param("page"));
        // The scene joins anchorId 1001, goodsId g01, goodsSource 2 and invite code INV88 with
        // hyphens.
        assertEquals("1001-g01-2-INV88", code.param("scene"));
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("木质积木100粒", ((TextView) share.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("¥128.00", ((TextView) share.findViewById(R.id.tvNowPrice)).getText().toString());
        assertEquals("小鱼向您推荐", ((TextView) share.findViewById(R.id.tvMyNickName)).getText().toString());
        assertEquals("赚 ¥12.80", ((TextView) share.findViewById(R.id.tvMakeMoney)).getText().toString());
        Await.tap(share.findViewById(R.id.layoutWechatFriends));
        // Tapping the friends target with no client installed shows a toast and leaves the dialog
        // open.
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isShowing());
    }

    @Test
    public void shareNeedsALoginAndAFailedCodeSaysWhy() {
        open();
        // Without a token, the share tap starts the login screen.
        Await.tap(activity.findViewById(R.id.imgright));
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        logIn();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // When the wxacode reply fails, its msg is shown as a toast and the share button is
        // enabled again, so it can be retried.
        api.answer("GET", "wechat/applet/wxacode", "{\"code\":500,\"msg\":\"小程序码生成失败\"}");
        Await.tap(activity.findViewById(R.id.imgright));
        Await.until(() -> "小程序码生成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.imgright).isEnabled());
    }

    @Test
    public void askTheSupplierOpensAChat() {
        open();
        logIn();
        Await.tap(activity.findViewById(R.id.layoutCustomerService));
        // The chat starts only after the service lookup returns, so the test waits for a started
        // activity instead of reading the intent at once.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The lookup uses the supplierId s01 from the goods reply. The chat intent then targets
        // s01 with the name and portrait from the reply.
        assertEquals("s01", api.last("GET", "/app/sys/user/service").param("supplierId"));
        Intent chat = next(ChatActivity.class);
        assertEquals("s01", chat.getStringExtra("targetId"));
        assertEquals("小鱼玩具店客服", chat.getStringExtra("receiveName"));
        assertEquals(api.base() + "/img/avatar.png", chat.getStringExtra("receivePortrait"));
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals("小鱼玩具店客服", ((TextView) screen.findViewById(R.id.titleName)).getText().toString());
    }

    @Test
    public void askingWhenTheServiceAccountIsMyOwnOpensNoChat() {
        open();
        logIn();
        // Setting the user's own id to s01, the service account, makes the screen show a toast and
        // start no chat.
        AppContent.setRongyunUserId("s01");
        Await.tap(activity.findViewById(R.id.layoutCustomerService));
        Await.until(() -> "系统异常,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
