/*
 * Pager adapter that serves a fixed list of pre-built page views. It adds each page to the pager
 * when that page is instantiated and removes it when it is destroyed.
 */
package com.quavovo.view.dialogvip;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class NoticeAdapter extends PagerAdapter {

    private List<View> mListViews;

    public NoticeAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mListViews.get(position), 0);
        // Returns the view itself as the page key, so isViewFromObject can match pages by
        // identity.
        return mListViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mListViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
