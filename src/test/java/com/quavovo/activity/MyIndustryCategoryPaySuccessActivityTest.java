/*
 * Checks that the pay-success screen shows its title, and that its one action starts
 * AffiliatedMerchantsActivity and finishes this screen.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyIndustryCategoryPaySuccessActivityTest {

    @Test
    public void goesOnToLinkMerchantsAndCloses() {
        MyIndustryCategoryPaySuccessActivity activity = Robolectric.buildActivity(MyIndustryCategoryPaySuccessActivity.class).setup().get();
        assertEquals("交纳成功", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());

        // Both checks run right after one tap, so the start and the finish must come from the same
        // click.
        Await.tap(activity.findViewById(R.id.layoutDisassociation));
        assertEquals(AffiliatedMerchantsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
