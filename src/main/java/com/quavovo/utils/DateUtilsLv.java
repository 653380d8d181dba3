/*
 * Converts server timestamps into countdown text, millisecond strings and day counts. Every method
 * builds a fresh SimpleDateFormat, which is not thread-safe, and parses in the device's default
 * time zone. Parse failures turn into a fixed fallback value rather than an exception.
 */
package com.quavovo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：服务器时间格式为yyyy-MM-dd HH:mm:ss
 */
public class DateUtilsLv {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 距截止时间还剩多久，如"1天2小时3分"；已过期或时间格式不对时返回""
     */
    public static String timeDifference(String endTime, long nowMillis) {
        long left;
        try {
            left = new SimpleDateFormat(FORMAT, Locale.CHINA).parse(endTime).getTime() - nowMillis;
        } catch (ParseException e) {
            return "";
        }
        if (left <= 0) {
            return "";
        }
        // Seconds are dropped by integer division; e.g. 93,780,000 ms left is 1563 minutes, which
        // gives 1 day, 2 hours and 3 minutes, so "1天2小时3分".
        long minutes = left / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        minutes = minutes % 60;
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分";
        }
        return minutes + "分";
    }

    //当前时间
    public static String getTodayDateTime() {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date());
    }

    //"yyyy-MM-dd HH:mm"转毫秒字符串
    public static String getTime2(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time).getTime());
        } catch (ParseException e) {
            // A parse failure gives the string "0" instead of throwing.
            return "0";
        }
    }

    //"yyyy-MM-dd HH:mm:ss"转毫秒字符串
    public static String data1(String time) {
        try {
            return String.valueOf(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time).getTime());
        } catch (ParseException e) {
            return "0";
        }
    }

    //距开播还剩"天,时,分,秒"；时间格式不对时返回""
    public static String dateDiffnotice(String startTime, long nowMillis) {
        long left;
        try {
            left = new SimpleDateFormat(FORMAT, Locale.CHINA).parse(startTime).getTime() - nowMillis;
        } catch (ParseException e) {
            return "";
        }
        // E.g. 90,061,000 ms is 90061 s: 1 day, then the 3661 s left gives 1 hour, 1 minute and 1
        // second, so "1,1,1,1".
        long sec = left / 1000;
        return sec / 86400 + "," + sec / 3600 % 24 + "," + sec / 60 % 60 + "," + sec % 60;
    }

    //开播时间距参考时间相差的整天数
    public static long dateDiff2(String startTime, long nowMillis) {
        try {
            // The gap is taken as absolute, so past and future times count alike, and it is
            // truncated: 36 hours either way gives 1.
            return Math.abs(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(startTime).getTime() - nowMillis) / 86400000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
