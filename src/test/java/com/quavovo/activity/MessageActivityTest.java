package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavovo.Await;
import com.quavovo.R;
import com.quavovo.common.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /** The texts shown in this view and below it, one a line. */
    private static String texts(View view) {
        StringBuilder shown = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            shown.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }

    @Test
    public void openTheMessageCentreFromTheHomeTab() {
        AppContent.setToken("tk-13800138000");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Await.tap(main.findViewById(R.id.imgmessage));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();

        assertEquals("消息中心", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        assertEquals("聊天\n公告\n", texts(activity.findViewById(R.id.xTablayoutmessage)));
        ViewPager pager = activity.findViewById(R.id.viewpagemessage);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals("暂无聊天\n", texts(pages.getItem(0).getView()));

        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.xTablayoutmessage)).getChildAt(0);
        Await.tap(strip.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("暂无公告\n", texts(pages.getItem(1).getView()));
        assertEquals(activity.getResources().getColor(R.color.color_666666), ((TextView) activity.findViewById(R.id.tvChat)).getCurrentTextColor());

        Await.tap(activity.findViewById(R.id.img_back));
        assertTrue(activity.isFinishing());
    }
}
