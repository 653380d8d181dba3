/*
 * Stand-in for com.androidkun.xtablayout.XTabLayout, which no registry serves: a horizontal strip
 * of text tabs with an indicator under the selected one. Tapping a tab selects it; linked with a
 * ViewPager, the tabs follow the pager's titles and the selection follows the current page.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    /** Tabs keep their natural width and the strip scrolls when they do not fit. */
    public static final int MODE_SCROLLABLE = 0;
    /** All tabs share the width equally. */
    public static final int MODE_FIXED = 1;

    private static final int TEXT_COLOR = 0xFF666666;
    private static final int SELECTED_COLOR = 0xFF222222;

    private final TabStrip strip;
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    private int mode = MODE_SCROLLABLE;
    private int displayNum;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** Appends the tab; the first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.mView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (selectedTab == null) {
            selectTab(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** The tab at that index, or null when there is none. */
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    /** Sizes every tab to an equal share of the width, as if this many tabs filled it. */
    public void setxTabDisplayNum(int displayNum) {
        this.displayNum = displayNum;
        requestLayout();
    }

    /**
     * Replaces the tabs with one per page of the pager's adapter, titled by getPageTitle(), and
     * keeps the selected tab and the current page in step.
     */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = null;
        if (pager == null) {
            return;
        }
        removeAllTabs();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
        }
        viewPager = pager;
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null) {
                    selectTab(tab);
                }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        Tab current = getTabAt(pager.getCurrentItem());
        if (current != null) {
            selectTab(current);
        }
    }

    private void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        selectedTab = null;
    }

    private void selectTab(Tab tab) {
        if (tab != selectedTab) {
            selectedTab = tab;
            for (Tab t : tabs) {
                t.updateSelected(t == tab);
            }
            strip.invalidate();
            scrollToTab(tab);
        }
        if (viewPager != null && viewPager.getAdapter() != null
                && tab.position < viewPager.getAdapter().getCount()
                && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    /** Scrolls the strip so the tab sits in the middle where possible. */
    private void scrollToTab(Tab tab) {
        post(() -> {
            View view = tab.mView;
            int x = view.getLeft() + view.getWidth() / 2 - getWidth() / 2;
            if (isSmoothScrollingEnabled()) {
                smoothScrollTo(x, 0);
            } else {
                scrollTo(x, 0);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < strip.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) strip.getChildAt(i).getLayoutParams();
            if (displayNum > 0 && available > 0) {
                params.width = available / displayNum;
                params.weight = 0;
            } else if (mode == MODE_FIXED) {
                params.width = 0;
                params.weight = 1;
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.weight = 1;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** Row of tab views that draws the indicator under the selected one. */
    private final class TabStrip extends LinearLayout {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            paint.setColor(SELECTED_COLOR);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (selectedTab != null && selectedTab.mView.getParent() == this) {
                View view = selectedTab.mView;
                int inset = view.getWidth() / 4;
                canvas.drawRect(view.getLeft() + inset, getHeight() - dp(2),
                        view.getRight() - inset, getHeight(), paint);
            }
        }
    }

    /** The view of one tab: icon and text, or a custom view in their place. */
    private static final class TabView extends LinearLayout {

        private final Tab tab;
        final ImageView icon;
        final TextView text;
        View customView;

        TabView(Context context, Tab tab, int padding) {
            super(context);
            this.tab = tab;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            setPadding(padding, 0, padding, 0);
            setClickable(true);
            icon = new ImageView(context);
            icon.setVisibility(GONE);
            addView(icon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text = new TextView(context);
            text.setSingleLine(true);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(TEXT_COLOR);
            addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /** Selects the tab, then runs any click listener set on this view. */
        @Override
        public boolean performClick() {
            if (tab.parent != null) {
                tab.parent.selectTab(tab);
            }
            return super.performClick();
        }
    }

    public static final class Tab {

        private final XTabLayout parent;
        /** The tab's view in the strip (a TabView). */
        private final View mView;
        private int position = -1;

        Tab(XTabLayout parent) {
            this.parent = parent;
            this.mView = new TabView(parent.getContext(), this, parent.dp(12));
        }

        private TabView tabView() {
            return (TabView) mView;
        }

        public Tab setText(CharSequence text) {
            tabView().text.setText(text);
            return this;
        }

        public Tab setIcon(int resId) {
            TabView view = tabView();
            view.icon.setImageResource(resId);
            view.icon.setVisibility(resId != 0 && view.customView == null ? VISIBLE : GONE);
            return this;
        }

        /** Shows the view in the tab instead of its icon and text. */
        public Tab setCustomView(View view) {
            TabView tabView = tabView();
            if (tabView.customView != null) {
                tabView.removeView(tabView.customView);
            }
            tabView.customView = view;
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                tabView.addView(view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setSelected(mView.isSelected());
            }
            tabView.text.setVisibility(view == null ? VISIBLE : GONE);
            tabView.icon.setVisibility(view == null && tabView.icon.getDrawable() != null ? VISIBLE : GONE);
            return this;
        }

        void updateSelected(boolean selected) {
            TabView view = tabView();
            view.setSelected(selected);
            view.text.setTextColor(selected ? SELECTED_COLOR : TEXT_COLOR);
            view.text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
