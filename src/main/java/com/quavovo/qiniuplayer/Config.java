package com.quavovo.qiniuplayer;

import android.os.Environment;

/**
 * 七牛播放器的配置
 */
public class Config {
    /**
     * 点播缓存目录（AVOptions 的 cache-dir），直播不缓存
     */
    public static final String DEFAULT_CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/quavovo/playercache";
}
