/*
 * Checks that the after-sales completion screen shows its title and the right-hand image. Tapping
 * that image or the refund path row starts nothing and leaves the screen open; only the back
 * button finishes it.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceCompleteActivityTest {

    @Test
    public void showsTheAfterSalesPageAndOnlyBackActs() {
        CustomerServiceCompleteActivity activity = Robolectric.buildActivity(CustomerServiceCompleteActivity.class).setup().get();
        assertEquals("售后详情", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.imgright)).getDrawable());

        // Both taps are made first, then checked together: no activity started and the screen not
        // finishing.
        Await.tap(activity.findViewById(R.id.imgright));
        Await.tap(activity.findViewById(R.id.layoutRefundPath));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        Await.tap(activity.findViewById(R.id.img_back));
        assertTrue(activity.isFinishing());
    }
}
