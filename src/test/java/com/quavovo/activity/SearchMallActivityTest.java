/*
 * Tests goods search from the mall tab, reusing HomeNewFragmentTest's helpers to open the mall,
 * lay out views and read list cells. The first test follows the mall search bar's intent into
 * SearchMallActivity, searches with the keyboard action, and checks the request, a result cell,
 * the stored history and the goods detail screen that the cell opens. The second builds the screen
 * without an intent, answers with an empty page and checks the no-data notice.
 */
package com.quavovo.activity;

import static com.quavovo.fragment.HomeNewFragmentTest.cell;
import static com.quavovo.fragment.HomeNewFragmentTest.layout;
import static com.quavovo.fragment.HomeNewFragmentTest.mall;
import static com.quavovo.fragment.HomeNewFragmentTest.openMall;
import static com.quavovo.fragment.HomeNewFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.sku.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchMallActivityTest {

    /** From the mall tab's search bar: type a keyword and press the keyboard's search key. */
    @Test
    public void searchGoodsFromTheMallTab() {
        MainActivity main = openMall();
        Await.tap(mall(main).findViewById(R.id.layout_shopt_itle));
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchMallActivity screen = Robolectric.buildActivity(SearchMallActivity.class, intent).setup().get();
        EditText edit = screen.findViewById(R.id.editSearch);
        edit.setText("积木");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Any goods search is enough to wait for here, because no earlier search runs in this
        // test.
        Await.until(() -> ApiServer.get().last("GET", "/app/goods/search") != null);
        Await.settle();
        // Layout is forced after the results settle so the list has cells to read.
        layout(screen);
        ApiServer.Request request = ApiServer.get().last("GET", "/app/goods/search");
        assertEquals("积木", request.param("key"));
        assertEquals("1", request.param("page"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutsearchResult).getVisibility());
        // The cell at position 1 is the goods that the tap below opens, g06.
        View row = cell(screen, R.id.recyclerview, 1);
        assertEquals("磁力片积木", text(row, R.id.tvshoppingName));
        // The mall keeps its own search history, separate from the live-room history.
        assertEquals("积木", AppContent.getSearchmallhistor());

        Await.tap(row);
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g06", goods.getStringExtra("goodsId"));
        // The mall search passes goodsSource 2 to the detail screen.
        assertEquals("2", goods.getStringExtra("goodsSource"));
    }

    /** A search with no goods shows the empty notice. */
    @Test
    public void searchWithoutResultsSaysSo() {
        // An empty data array inside page makes the search return no goods.
        ApiServer.get().answer("GET", "goods/search", "{\"code\":0,\"msg\":\"\",\"page\":{\"data\":[]}}");
        // Built without an intent because this test needs only the screen's own search box.
        SearchMallActivity screen = Robolectric.buildActivity(SearchMallActivity.class).setup().get();
        EditText edit = screen.findViewById(R.id.editSearch);
        edit.setText("飞机");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> ApiServer.get().last("GET", "/app/goods/search") != null);
        Await.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutNodata).getVisibility());
        // The adapter holds no items at all, not just hidden ones.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
