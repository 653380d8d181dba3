/*
 * Produces a countdown of remaining seconds as an RxJava Observable, one value per tick. For
 * CODE_TYPE the count resumes from a timestamp read from SharedPreferences, and any other type
 * always counts the full total. getPreGetCodeLeftSeconds reads the same key against a fixed
 * 60-second window, and getCodeTimeInfo turns a seconds value into styled text; the class only
 * reads that timestamp and never writes it.
 */
package com.quavovo.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.quavovo.common.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CountdownTimer {
    public static final int TOTAl_INTERVAL = 60;
    /**
     * start checks only for CODE_TYPE, so LOGIN_TYPE and any other value take the full-count
     * branch.
     */
    public static final int CODE_TYPE = 1;
    public static final int LOGIN_TYPE = 2;
    /**
     * %s receives the seconds count, so 45 becomes 45s wrapped in a font colour tag for
     * Html.fromHtml.
     */
    public static final String TIME_FORMAT_TEXT="<FONT COLOR='#A7A7A7'>%ss</FONT>";

    /**
     * 多长时间回调一次
     */
    private int mNotifyInterval;

    /**
     * 单位：second
     */
    private int mTotalTime;
    /**
     * Timestamp in milliseconds used when the key has no stored value; the two-argument
     * constructor passes 0, which makes the elapsed time huge so start(CODE_TYPE) completes at
     * once without ticks.
     */
    private long mDefaultLastTimeMs;
    /**
     * Replaced by getPreGetCodeLeftSeconds(String) when that gets a non-empty key, which changes
     * what later start calls read.
     */
    private String mLastTimePreferenceKey;

    public CountdownTimer(int totalTime, String preKey) {
        this(1, totalTime, preKey, 0L);
    }

    /**
     * A negative totalTime is clamped to 0; notifyInterval sets the tick period in seconds, but
     * each tick still lowers the emitted value by exactly one.
     */
    public CountdownTimer(int notifyInterval, int totalTime, String preKey, long defaultLastTime) {
        this.mNotifyInterval = notifyInterval;
        this.mTotalTime = totalTime;
        if (mTotalTime < 0) {
            this.mTotalTime = 0;
        }
        mDefaultLastTimeMs=defaultLastTime;
        mLastTimePreferenceKey=preKey;
    }

    public Observable<Long> start(int type) {
        if (type == CODE_TYPE) {
            long lastTime = SharedPreferencesUtil.getInstance().get(mLastTimePreferenceKey, mDefaultLastTimeMs);
            // Integer division truncates to whole seconds, so 15,900 ms elapsed becomes 15.
            long secondInterval = (System.currentTimeMillis() - lastTime) / SECOND;
            // A stored time in the future gives a negative interval, which is treated as no time
            // elapsed.
            if (secondInterval < 1) {
                secondInterval = 0;
            }
            // A zero total reaches here only through the constructor's clamp, and it ends the
            // stream with an error instead of completing empty.
            if (mTotalTime <= 0) {
                return Observable.error(new Exception("the total time <=0"));
            }
            if (secondInterval < mTotalTime) {
                // With a total of 60 and 15 s elapsed, leftTime is 45; ticks 0 to 44 map to 44
                // down to 0, and take(45) completes after the last one.
                final long leftTime = mTotalTime - secondInterval;
                return
                        Observable.interval(mNotifyInterval, TimeUnit.SECONDS)
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) throws Exception {
                                        return leftTime - aLong - 1;
                                    }
                                }).take((int) leftTime);
            } else {
                // The window has already passed, so the stream completes without emitting.
                return Observable.empty();
            }
        } else {
            // Ignores the stored timestamp; with a total of 0, take(0) completes at once instead
            // of raising the error the other branch raises.
            return
                    Observable.interval(mNotifyInterval, TimeUnit.SECONDS)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    return mTotalTime - aLong - 1;
                                }
                            })
                            .take(mTotalTime);
        }
    }

    public long getPreGetCodeLeftSeconds() {
        long lastTime = SharedPreferencesUtil.getInstance().get(mLastTimePreferenceKey, 0L);
        // Uses a fixed 60 rather than mTotalTime and isn't clamped, so 75 s elapsed gives -15, and
        // a missing key (default 0) gives a large negative value.
        long secondInterval = 60 - (System.currentTimeMillis() - lastTime) / SECOND;
        return secondInterval;
    }

    /**
     * 获取倒计时的剩余时间
     * @return
     */
    public long getPreGetCodeLeftSeconds(String key) {
        // A null or empty key keeps the current key; a non-empty one replaces it for this read and
        // all later ones, start included.
        if(!TextUtils.isEmpty(key)){
            mLastTimePreferenceKey=key;
        }
        long lastTime = SharedPreferencesUtil.getInstance().get(mLastTimePreferenceKey, 0L);
        long secondInterval = 60 - (System.currentTimeMillis() - lastTime) / SECOND;
        return secondInterval;
    }

    public Spanned getCodeTimeInfo(long leftSecond) {
        Spanned result;
        // Zero or negative values render as empty text, so a result of getPreGetCodeLeftSeconds
        // can be passed in directly.
        if (leftSecond>0){
            result = Html.fromHtml(String.format(Locale.getDefault(), TIME_FORMAT_TEXT, String.valueOf(leftSecond)));
        }else {
            result=Html.fromHtml("");
        }
        return result;
    }
    /**
     * Milliseconds per second, the divisor used to turn elapsed milliseconds into whole seconds.
     */
    private static final int SECOND = 1000;
}
