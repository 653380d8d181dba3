/*
 * Checks MainActivity's tab bar and the screens it switches between. It covers which tab is
 * selected at launch, after a tap, and from the index extra given to onCreate and onNewIntent. It
 * also checks that each tab's screen, once made, stays in layout_content. launch builds a launcher
 * intent with an optional index, and sent counts the backend's recorded requests for a path, which
 * shows whether a tab's screen loaded its data again.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch(String index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Without an index extra, the activity starts on the home page tab.
        if (index != null) {
            intent.putExtra("index", index);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startShowsTabBarAndATapChoosesThatTab() {
        MainActivity activity = launch(null);
        assertTrue(activity.findViewById(R.id.img_homepage).isSelected());

        Await.tap(activity.findViewById(R.id.layout_cart));

        assertTrue(activity.findViewById(R.id.img_cart).isSelected());
        assertFalse(activity.findViewById(R.id.img_homepage).isSelected());
    }

    @Test
    public void indexExtraChoosesTheTabOnCreateAndOnNewIntent() {
        // As the assertions show, index "4" selects imgShop, "1" selects img_mall and "7" selects
        // img_live, which also shows the live screen.
        MainActivity activity = launch("4");
        assertTrue(activity.findViewById(R.id.imgShop).isSelected());

        Intent again = new Intent(activity, MainActivity.class).putExtra("index", "1");
        // onNewIntent is called directly on the running activity instead of through a second
        // launch.
        activity.onNewIntent(again);

        assertTrue(activity.findViewById(R.id.img_mall).isSelected());
        assertFalse(activity.findViewById(R.id.imgShop).isSelected());

        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra("index", "7"));
        assertTrue(activity.findViewById(R.id.img_live).isSelected());
        assertTrue(activity.findViewById(R.id.smartRefreshLive).isShown());
    }

    /** How many requests the app sent to this path. */
    private static long sent(String path) {
        return ApiServer.get().requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void eachTabShowsItsOwnScreenKeptBetweenVisits() {
        MainActivity activity = launch(null);
        ViewGroup content = activity.findViewById(R.id.layout_content);
        // The home page asks for banners once when it starts.
        Await.until(() -> sent("/app/banner/list") == 1);
        assertTrue(activity.findViewById(R.id.refreshHomePage).isShown());

        Await.tap(activity.findViewById(R.id.layout_cart));
        Await.until(() -> sent("/app/cart/page") == 1);
        assertTrue(activity.findViewById(R.id.refreshCart).isShown());
        assertFalse(activity.findViewById(R.id.refreshHomePage).isShown());

        Await.tap(activity.findViewById(R.id.layout_homepage));
        Await.tap(activity.findViewById(R.id.layout_cart));
        // Coming back to the cart asks for the cart page again. The home page does not ask for
        // banners again, and layout_content still holds just two screens, so each tab's screen is
        // made once and then kept.
        Await.until(() -> sent("/app/cart/page") == 2);
        assertEquals(2, content.getChildCount());
        assertEquals(1, sent("/app/banner/list"));
    }
}
