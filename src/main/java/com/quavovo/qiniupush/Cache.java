/*
 * getAudioFile ignores its context and always returns null, so callers never receive an audio
 * file.
 */
package com.quavovo.qiniupush;

import android.content.Context;

/**
 * 推流的本地缓存：混音用的音频文件
 */
public class Cache {

    /**
     * 没有缓存的音频文件时返回 null，混音器就不设文件
     */
    public static String getAudioFile(Context context) {
        return null;
    }
}
