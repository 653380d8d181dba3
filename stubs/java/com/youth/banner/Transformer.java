// Stand-in for the youth banner library's page animation constants, which no registry serves:
// each constant is a ViewPager.PageTransformer class that Banner.setBannerAnimation instantiates.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Only Default is defined here; the library also offers others, such as Accordion.
 */
public class Transformer {

    /** Plain horizontal slide: pages are left as the ViewPager places them. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(0f);
            page.setAlpha(1f);
        }
    }
}
