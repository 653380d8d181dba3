// Stand-in for the xdroid IndexBar widget, which no registry serves: a vertical letter bar beside
// a list. Given the list's beans it tags each one with the first letter of its pinyin and sorts
// the list in place; touching a letter shows it in the hint TextView and scrolls the list there.
package com.xdroid.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xdroid.IndexBar.bean.BaseIndexPinyinBean;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IndexBar extends View {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    /** GB2312 codes where each pinyin initial starts among the common (level 1) Han characters. */
    private static final int[] GB_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2,
            0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA,
            0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String GB_INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static Transliterator transliterator;

    private final List<String> indexes = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(0xFF666666);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
        buildIndexes();
    }

    /** The TextView that shows the touched letter while the bar is pressed (hidden otherwise). */
    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    /** true: show only the letters the data has; false: always A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        buildIndexes();
        return this;
    }

    /** The list's layout manager, scrolled to the touched letter's first entry. */
    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * Tags every entry that needs pinyin with its initial ("#" when it does not start with a
     * letter) and sorts the list in place: entries that keep their own tag first, in the order
     * added, then by letter and pinyin, "#" last. The adapter sharing the list must be refreshed.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        if (sourceDatas != null) {
            sortSource(sourceDatas);
        }
        buildIndexes();
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String index : indexes) {
            widest = Math.max(widest, textPaint.measureText(index));
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float rowHeight = metrics.descent - metrics.ascent;
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight() + dp(8);
        int height = (int) Math.ceil(rowHeight * indexes.size()) + getPaddingTop()
                + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        float slot = slotHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            float centerY = getPaddingTop() + slot * i + slot / 2f;
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(indexes.get(i), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(0x39000000);
                touch(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touch(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                pressedIndex = -1;
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void touch(float y) {
        if (indexes.isEmpty()) {
            return;
        }
        int index = (int) ((y - getPaddingTop()) / slotHeight());
        index = Math.max(0, Math.min(indexes.size() - 1, index));
        if (index == pressedIndex) {
            return;
        }
        pressedIndex = index;
        String letter = indexes.get(index);
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(letter);
        }
        if (layoutManager != null && sourceDatas != null) {
            for (int i = 0; i < sourceDatas.size(); i++) {
                if (letter.equals(sourceDatas.get(i).getSuspensionTag())) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    private float slotHeight() {
        float usable = getHeight() - getPaddingTop() - getPaddingBottom();
        return indexes.isEmpty() ? usable : Math.max(1f, usable / indexes.size());
    }

    private void buildIndexes() {
        indexes.clear();
        if (sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                String tag = bean.getSuspensionTag();
                boolean wanted = needRealIndex || !bean.isNeedToPinyin();
                if (wanted && tag != null && !indexes.contains(tag)) {
                    indexes.add(tag);
                }
            }
        }
        if (!needRealIndex) {
            for (int i = 0; i < LETTERS.length(); i++) {
                String letter = String.valueOf(LETTERS.charAt(i));
                if (!indexes.contains(letter)) {
                    indexes.add(letter);
                }
            }
        }
    }

    private static <T extends BaseIndexPinyinBean> void sortSource(List<T> list) {
        final Map<BaseIndexPinyinBean, String> keys = new IdentityHashMap<>();
        for (T bean : list) {
            if (bean.isNeedToPinyin()) {
                String pinyin = pinyin(bean.getTarget());
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
                keys.put(bean, pinyin);
            }
        }
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                boolean pa = a.isNeedToPinyin();
                boolean pb = b.isNeedToPinyin();
                if (pa != pb) {
                    return pa ? 1 : -1;
                }
                if (!pa) {
                    return 0;
                }
                String ta = a.getSuspensionTag();
                String tb = b.getSuspensionTag();
                if (!ta.equals(tb)) {
                    if ("#".equals(ta)) {
                        return 1;
                    }
                    if ("#".equals(tb)) {
                        return -1;
                    }
                    return ta.compareTo(tb);
                }
                return keys.get(a).compareTo(keys.get(b));
            }
        });
    }

    /** Upper-case pinyin of {@code text}; letters and other characters pass through. */
    private static String pinyin(String text) {
        if (text == null) {
            return "";
        }
        // On Android 10 and up this takes full pinyin from the platform transliterator. Below that
        // it gives only one initial per level 1 character from the GB2312 table, and any other
        // character passes through. So the order within a letter, and the letter of rarer
        // characters, can differ by version. The library converts with its own pinyin data on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (transliterator == null) {
                    transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                return transliterator.transliterate(text).toUpperCase(Locale.US).trim();
            } catch (RuntimeException e) {
                // fall through to the initials table
            }
        }
        StringBuilder out = new StringBuilder();
        Charset gb2312;
        try {
            gb2312 = Charset.forName("GB2312");
        } catch (RuntimeException e) {
            gb2312 = null;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            char initial = Character.toUpperCase(c);
            if (c >= 0x80 && gb2312 != null) {
                byte[] bytes = String.valueOf(c).getBytes(gb2312);
                if (bytes.length == 2) {
                    int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
                    for (int k = 0; k < GB_INITIALS.length(); k++) {
                        if (code >= GB_STARTS[k] && code < GB_STARTS[k + 1]) {
                            initial = GB_INITIALS.charAt(k);
                            break;
                        }
                    }
                }
            }
            out.append(initial);
        }
        return out.toString().trim();
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
