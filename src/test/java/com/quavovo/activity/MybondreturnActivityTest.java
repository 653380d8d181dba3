/*
 * Checks that returning the bond goes straight to its success page. Tapping get-code and then the
 * return button sends no backend request and starts MybondreturnSuccessActivity, whose back button
 * finishes it.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MybondreturnActivityTest {

    @Test
    public void returningTheBondLeadsToItsSuccessPage() {
        MybondreturnActivity activity = Robolectric.buildActivity(MybondreturnActivity.class).setup().get();
        assertEquals("退回保证金", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());

        Await.tap(activity.findViewById(R.id.tvgetcode));
        Await.tap(activity.findViewById(R.id.layoutbondreturn));
        Await.settle();
        // Neither tap may reach the backend, so the request log must stay empty.
        assertTrue(ApiServer.get().requests().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MybondreturnSuccessActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent, so it sees whatever extras the return screen passed.
        MybondreturnSuccessActivity success = Robolectric.buildActivity(MybondreturnSuccessActivity.class, next).setup().get();
        assertEquals("退款成功", ((TextView) success.findViewById(R.id.titleName)).getText().toString());
        Await.tap(success.findViewById(R.id.img_back));
        assertTrue(success.isFinishing());
    }
}
