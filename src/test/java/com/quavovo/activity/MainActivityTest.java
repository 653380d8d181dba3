package com.quavovo.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch(String index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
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
        MainActivity activity = launch("4");
        assertTrue(activity.findViewById(R.id.imgShop).isSelected());

        Intent again = new Intent(activity, MainActivity.class).putExtra("index", "1");
        activity.onNewIntent(again);

        assertTrue(activity.findViewById(R.id.img_mall).isSelected());
        assertFalse(activity.findViewById(R.id.imgShop).isSelected());
    }
}
