/*
 * Covers the merchant library screen: the header with the merchant's link state, the goods list
 * with its sort and stock filters, the newest tab, and the company details screen reached from it.
 * open() launches the screen for supplier s01, or with an intent started by an earlier screen. It
 * waits for the merchant name and two goods rows. info() builds a merchant reply whose related
 * flag decides whether the merchant counts as linked. Tests set it before opening, or before the
 * tap whose reload should see it. Goods can only be linked once the merchant is, so several tests
 * start from a linked merchant.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.fragment.HomeNewFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CommodityLibraryInfoActivityTest {
    /**
     * The sort tests count requests to this path to tell when a new load has happened.
     */
    private static final String GOODS = "/app/supplier/goods/page";
    private final ApiServer api = ApiServer.get();
    private CommodityLibraryInfoActivity activity;

    /**
     * The logo sits under api.base(), so the image is fetched from the same server. categoryName
     * holds two names joined by 、, and the header is expected to show only the first.
     */
    private String info(int related) {
        return "{\"code\":0,\"msg\":\"\",\"supplierInfo\":{\"logo\":\"" + api.base() + "/img/avatar.png\",\"supplierName\":\"小鱼玩具店\","
                + "\"categoryName\":\"母婴玩具、文具\",\"anchorCount\":\"12\",\"related\":" + related + ",\"intro\":\"专注儿童益智玩具十年\","
                + "\"enterTime\":\"2023-06-01\",\"businessLicense\":\"\"}}";
    }

    /** Opens a recommended merchant's library as the merchants list does, and waits for its goods. */
    private CommodityLibraryInfoActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), CommodityLibraryInfoActivity.class).putExtra("supplierId", "s01"));
    }

    private CommodityLibraryInfoActivity open(Intent intent) {
        activity = Robolectric.buildActivity(CommodityLibraryInfoActivity.class, intent).setup().get();
        // The window's decor view is searched because text(int) reads through it. Checking list()
        // for null keeps the wait going until the goods list view exists.
        Await.until(() -> "小鱼玩具店".equals(text(activity.getWindow().getDecorView(), R.id.tvCompanyName))
                && list(R.id.recyclibrarycommodity) != null && list(R.id.recyclibrarycommodity).getAdapter().getItemCount() == 2);
        return activity;
    }

    /**
     * Each call measures and lays the list out at 480 by 1200 so that its rows are bound. When the
     * view is absent it returns null untouched, and the waits treat that as not ready yet.
     */
    private RecyclerView list(int id) {
        RecyclerView list = activity.findViewById(id);
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1200);
        }
        return list;
    }

    /**
     * Throws if the position was not laid out, because the view holder is then null.
     */
    private View row(int listId, int position) {
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Filters the whole log by path, whatever the method. Counting the results shows whether a tap
     * caused another load, which api.last alone cannot show once one load already exists.
     */
    private List<ApiServer.Request> requests(String path) {
        return api.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    @Test
    public void linksTheMerchantThenAGoodsItem() {
        open();
        assertEquals("s01", api.last("GET", "/app/supplier/info").param("supplierId"));
        assertEquals("母婴玩具", text(R.id.tvtype));
        assertEquals("12个主播关联", text(R.id.tvabout));
        assertEquals("申请关联", text(R.id.tvRelationStatus));
        ApiServer.Request goods = api.last("GET", GOODS);
        assertEquals("s01", goods.param("supplierId"));
        // The first load asks for stocks 0 and order 0.
        assertEquals("0", goods.param("stocks"));
        assertEquals("0", goods.param("order"));
        View blocks = row(R.id.recyclibrarycommodity, 0);
        assertEquals("木质积木100粒", text(blocks, R.id.tvlibraryname));
        assertEquals("库存: 50", text(blocks, R.id.tvlibraryStock));
        assertEquals("销量: 320", text(blocks, R.id.tvsoldNumber));
        assertEquals("零售价:  ¥128.00", text(blocks, R.id.tvprice));
        assertEquals("赚 ¥12.80", text(blocks, R.id.tvShareBonus2));
        assertEquals("关联入库", text(blocks, R.id.tvlibraryStatus));
        // The second goods item comes back already linked, so its label offers to unlink.
        assertEquals("取消关联", text(row(R.id.recyclibrarycommodity, 1), R.id.tvlibraryStatus));

        // goods can be linked only once the merchant is
        Await.tap(blocks.findViewById(R.id.layoutlibraryStatus));
        assertEquals("请先关联企业", ShadowToast.getTextOfLatestToast());

        // Changed before the tap, so the reload after the POST reports the merchant as linked and
        // the label turns to 取消关联.
        api.answer("GET", "supplier/info", info(1));
        Await.tap(activity.findViewById(R.id.layoutRelationStatus));
        Await.until(() -> "取消关联".equals(text(R.id.tvRelationStatus)));
        assertEquals("s01", api.last("POST", "/app/anchor/supplier").param("supplierId"));

        // The row is fetched again because the list may have rebound it. With the merchant linked,
        // the same tap now sends a POST for g201.
        Await.tap(row(R.id.recyclibrarycommodity, 0).findViewById(R.id.layoutlibraryStatus));
        Await.until(() -> "取消关联".equals(text(row(R.id.recyclibrarycommodity, 0), R.id.tvlibraryStatus)));
        assertEquals("g201", api.last("POST", "/app/anchor/goods").param("goodsId"));
    }

    @Test
    public void unlinkingTheMerchantAsksFirst() {
        // The merchant starts linked, so goods taps go through. Row 1 is already linked, so
        // tapping it sends DELETE for g202.
        api.answer("GET", "supplier/info", info(1));
        open();
        Await.tap(row(R.id.recyclibrarycommodity, 1).findViewById(R.id.layoutlibraryStatus));
        Await.until(() -> "关联入库".equals(text(row(R.id.recyclibrarycommodity, 1), R.id.tvlibraryStatus)));
        assertEquals("g202", api.last("DELETE", "/app/anchor/goods").param("goodsId"));

        Await.tap(activity.findViewById(R.id.layoutRelationStatus));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("取消关联后，该商家下所有已关联商品将自动下架，确认取消关联吗？",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // The negative button only closes the dialog. After settling, no DELETE for the merchant
        // may have been logged.
        Await.tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        Await.settle();
        assertNull(api.last("DELETE", "/app/anchor/supplier"));

        Await.tap(activity.findViewById(R.id.layoutRelationStatus));
        // This time the positive button is tapped, and the DELETE carries the supplier id.
        Await.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Await.until(() -> api.last("DELETE", "/app/anchor/supplier") != null);
        assertEquals("s01", api.last("DELETE", "/app/anchor/supplier").param("supplierId"));
    }

    @Test
    public void sortsAndFiltersTheGoods() {
        open();
        // Each sort tap starts a new goods load, so the waits count loads (2, then 3, then 4). The
        // sales tab gives order 1, the price tab order 2, and the stock filter sets stocks 1 while
        // keeping order 2 and going back to page 1.
        Await.tap(activity.findViewById(R.id.tvSalesvolume));
        Await.until(() -> requests(GOODS).size() == 2);
        assertEquals("1", api.last("GET", GOODS).param("order"));
        Await.tap(activity.findViewById(R.id.layoutprice));
        Await.until(() -> requests(GOODS).size() == 3);
        assertEquals("2", api.last("GET", GOODS).param("order"));
        Await.tap(activity.findViewById(R.id.checkhave));
        Await.until(() -> requests(GOODS).size() == 4);
        ApiServer.Request inStock = api.last("GET", GOODS);
        assertEquals("1", inStock.param("stocks"));
        assertEquals("2", inStock.param("order"));
        assertEquals("1", inStock.param("page"));
    }

    @Test
    public void newestTabListsTheNewGoodsAndOpensOne() {
        open();
        // The newest tab loads into its own list with order 3 and stocks 0, and shows its tab
        // marker.
        Await.tap(activity.findViewById(R.id.layoutUpToDate));
        Await.until(() -> list(R.id.recyclibraryuptodata) != null && list(R.id.recyclibraryuptodata).getAdapter().getItemCount() == 2);
        ApiServer.Request newest = api.last("GET", GOODS);
        assertEquals("3", newest.param("order"));
        assertEquals("0", newest.param("stocks"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewUpToDate).getVisibility());
        assertEquals("拼图地图", text(row(R.id.recyclibraryuptodata, 1), R.id.tvuptodataname));
        assertEquals("库存: 0", text(row(R.id.recyclibraryuptodata, 1), R.id.tvuptodataStock));

        // Tapping a newest row opens the details screen for that row's goods id.
        Await.tap(row(R.id.recyclibraryuptodata, 1));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityLibraryDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("g202", details.getStringExtra("goodsId"));
    }

    /** Two newest goods tapped before either answer is back: each answer changes its own row. */
    @Test
    public void newestTabGivesEachAnswerToItsOwnRow() {
        api.answer("GET", "supplier/info", info(1));
        open();
        Await.tap(activity.findViewById(R.id.layoutUpToDate));
        Await.until(() -> list(R.id.recyclibraryuptodata) != null && list(R.id.recyclibraryuptodata).getAdapter().getItemCount() == 2);
        // performClick is used so that the second click happens before the first answer is back.
        // Row 0 is unlinked and sends POST; row 1 is linked and sends DELETE.
        row(R.id.recyclibraryuptodata, 0).findViewById(R.id.layoutuptodataStatus).performClick();
        row(R.id.recyclibraryuptodata, 1).findViewById(R.id.layoutuptodataStatus).performClick();
        Await.until(() -> api.last("POST", "/app/anchor/goods") != null && api.last("DELETE", "/app/anchor/goods") != null);
        Await.settle();
        // After both answers, each label must show the result of its own request, not the other
        // row's.
        assertEquals("取消关联", text(row(R.id.recyclibraryuptodata, 0), R.id.tvuptodataStatus));
        assertEquals("关联入库", text(row(R.id.recyclibraryuptodata, 1), R.id.tvuptodataStatus));
    }

    /** The new My tab, 关联商家, a merchant, 企业信息, and its business licence full screen. */
    @Test
    public void showsTheMerchantsCompanyDetails() {
        // Set before MainActivity starts, so the My tab loads this user. The test then waits for
        // the anchor section to show before tapping into the merchants list.
        api.answer("GET", "user/my", "{\"code\":0,\"msg\":\"\",\"data\":{\"nickName\":\"小鱼\",\"userStatus\":1}}");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Await.tap(main.findViewById(R.id.layoutMyNew));
        Await.until(() -> main.findViewById(R.id.layoutAnchorAdministration).isShown());
        Await.tap(main.findViewById(R.id.layoutGuanMerchantsNew));
        // Each following screen is built from the intent the previous one started, so the extras
        // checked are the ones really passed.
        AffiliatedMerchantsActivity merchants = Robolectric.buildActivity(AffiliatedMerchantsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Await.until(() -> merchants.findViewById(R.id.recycaffiliated) != null
                && ((RecyclerView) merchants.findViewById(R.id.recycaffiliated)).getAdapter().getItemCount() == 2);
        // Uses HomeNewFragmentTest's layout and cell helpers to size the merchants list and fetch
        // its first row.
        HomeNewFragmentTest.layout(merchants);
        Await.tap(HomeNewFragmentTest.cell(merchants, R.id.recycaffiliated, 0));
        // Reuses open(intent), which waits for the same merchant name and two goods as the direct
        // launch does.
        open(shadowOf(merchants).getNextStartedActivity());
        Await.tap(activity.findViewById(R.id.layoutgotoenterpriseinfo));
        EnterpriseInformationActivity company = Robolectric.buildActivity(EnterpriseInformationActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View screen = company.getWindow().getDecorView();
        assertEquals("企业信息", text(screen, R.id.titleName));
        assertEquals("小鱼玩具店", text(screen, R.id.tvlibraryname));
        // The short category field shows the first name, and the full field shows the whole joined
        // string.
        assertEquals("母婴玩具", text(screen, R.id.tvCategoryName1));
        assertEquals("母婴玩具、文具", text(screen, R.id.tvCategoryName));
        assertEquals("12个主播已经关联", text(screen, R.id.tvanchorCount));
        assertEquals("专注儿童益智玩具十年", text(screen, R.id.tv_intro));
        assertEquals("2023-06-01", text(screen, R.id.tvEnterTime));

        Await.tap(company.findViewById(R.id.layoutlookbigpic));
        Intent licence = shadowOf(company).getNextStartedActivity();
        assertEquals(ShowImageViewActivity.class.getName(), licence.getComponent().getClassName());
        // This test leaves the default merchant reply in place, and the licence image is expected
        // to open alone in a one-entry url list.
        assertEquals(List.of(api.base() + "/img/goods.png"), licence.getStringArrayListExtra("urls"));
    }

    @Test
    public void companyDetailsOfAMerchantWithoutCategories() {
        // The categoryName key is removed completely. The company screen must still fill its name
        // and anchor count.
        api.answer("GET", "supplier/info", info(0).replace("\"categoryName\":\"母婴玩具、文具\",", ""));
        open();
        Await.tap(activity.findViewById(R.id.layoutgotoenterpriseinfo));
        EnterpriseInformationActivity company = Robolectric.buildActivity(EnterpriseInformationActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View screen = company.getWindow().getDecorView();
        assertEquals("小鱼玩具店", text(screen, R.id.tvlibraryname));
        assertEquals("12个主播已经关联", text(screen, R.id.tvanchorCount));
    }

    @Test
    public void showsTheServersRefusal() {
        // A reply with code 1 shows its msg as a toast, and the link label stays unchanged.
        api.answer("POST", "anchor/supplier", "{\"code\":1,\"msg\":\"您还不是主播\"}");
        open();
        Await.tap(activity.findViewById(R.id.layoutRelationStatus));
        Await.until(() -> "您还不是主播".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("申请关联", text(R.id.tvRelationStatus));
    }
}
