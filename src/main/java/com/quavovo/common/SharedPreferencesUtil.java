/*
 * Wraps SharedPreferences files, caching one wrapper per file name in a static map, plus a default
 * instance for quavovo.xml that init installs. put chooses the typed editor method from the
 * value's runtime class and commits at once. get chooses the typed getter from the class of the
 * default it receives and casts the result to that type. Each wrapper reuses one Editor for all
 * its writes.
 */
package com.quavovo.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SharedPreferencesUtil {
    /**
     * The default instance for "quavovo.xml". It is null until init runs, and AppContent reads
     * through it.
     */
    private static SharedPreferencesUtil mInstance;
    private static Map<String, SharedPreferencesUtil> mInstances = new HashMap();
    private static final String CONFIG = "quavovo.xml";
    private android.content.SharedPreferences sp;
    private android.content.SharedPreferences.Editor spe;

    private SharedPreferencesUtil(Context paramContext, String paramString) {
        // Mode 0 is MODE_PRIVATE, and only the application context is used, not the Context passed
        // in.
        this.sp = paramContext.getApplicationContext().getSharedPreferences(paramString, 0);
        this.spe = this.sp.edit();
    }

    public static void init(Context paramContext) {
        mInstance = new SharedPreferencesUtil(paramContext, "quavovo.xml");
        // Also cached by name, so getInstance(context, "quavovo.xml") returns this same object.
        mInstances.put("quavovo.xml", mInstance);
    }

    public static SharedPreferencesUtil getInstance() {
        return mInstance;
    }

    public static SharedPreferencesUtil getInstance(Context paramContext, String paramString) {
        // A file name seen before returns the cached wrapper and ignores the new context; a new
        // name creates and caches one.
        SharedPreferencesUtil localSharedPreferencesUtil = mInstances.get(paramString);
        if (localSharedPreferencesUtil == null) {
            localSharedPreferencesUtil = new SharedPreferencesUtil(paramContext, paramString);
            mInstances.put(paramString, localSharedPreferencesUtil);
        }
        return localSharedPreferencesUtil;
    }

    public void delkeySp(String paramString) {
        this.spe.remove(paramString);
        // commit writes synchronously on the calling thread, and its success result is discarded.
        this.spe.commit();
    }

    public void clearSp(){
        this.spe.clear();
        this.spe.commit();
    }

    public void put(String paramString, Object paramObject) {
        // Null values are ignored, and types other than Boolean, Float, Integer, Long, String and
        // Set return without writing or committing, so put(key, 1.5d) does nothing.
        if (paramObject == null) {
            return;
        }
        if ((paramObject instanceof Boolean)) {
            this.spe.putBoolean(paramString, ((Boolean) paramObject).booleanValue());
        } else if ((paramObject instanceof Float)) {
            this.spe.putFloat(paramString, ((Float) paramObject).floatValue());
        } else if ((paramObject instanceof Integer)) {
            this.spe.putInt(paramString, ((Integer) paramObject).intValue());
        } else if ((paramObject instanceof Long)) {
            this.spe.putLong(paramString, ((Long) paramObject).longValue());
        } else if ((paramObject instanceof String)) {
            this.spe.putString(paramString, (String) paramObject);
        } else {
            if (!(paramObject instanceof Set)) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 11) {
                this.spe.putStringSet(paramString, (Set) paramObject);
            }
        }
        this.spe.commit();
    }

    /**
     * The default decides the lookup: get(Key.TOKEN, "") returns the stored String or "". A null
     * default or an unsupported type such as Double matches no branch and returns null. If the
     * stored value's type differs from the default's, SharedPreferences throws ClassCastException.
     */
    public <T> T get(String paramString, T paramT) {
        Object localObject = null;
        if ((paramT instanceof Boolean)) {
            localObject = Boolean.valueOf(this.sp.getBoolean(paramString, ((Boolean) paramT).booleanValue()));
        } else if ((paramT instanceof Float)) {
            localObject = Float.valueOf(this.sp.getFloat(paramString, ((Float) paramT).floatValue()));
        } else if ((paramT instanceof Integer)) {
            localObject = Integer.valueOf(this.sp.getInt(paramString, ((Integer) paramT).intValue()));
        } else if ((paramT instanceof Long)) {
            localObject = Long.valueOf(this.sp.getLong(paramString, ((Long) paramT).longValue()));
        } else if ((paramT instanceof String)) {
            localObject = this.sp.getString(paramString, (String) paramT);
        } else if ((paramT instanceof Set)) {
            if (Build.VERSION.SDK_INT >= 11) {
                localObject = this.sp.getStringSet(paramString, (Set) paramT);
            }
        }
        return (T) localObject;
    }

    /**
     * These strings are the stored key names, which can differ from the constant names
     * (SEARCHLIVEHOSTORY is stored as searchlivehistordata); changing one leaves data saved under
     * the old name unread.
     */
    public static class Key {
        public static final String TOKEN = "TOKEN";
        public static final String role = "role";
        public static final String RongyunUserId = "RongyunUserId";
        public static final String RongyunUserPortrait = "RongyunUserPortrait";
        public static final String RongyunUserName = "RongyunUserName";
        public static final String rongyunToken = "rongyunToken";
        public static final String expireTime = "expireTime";
        public static final String SEARCHLIVEHOSTORY = "searchlivehistordata";
        public static final String SEARCHMALLHOSTORY = "searchmallhistordata";
        public static final String phone = "phone";
        public static final String VersionCode = "VersionCode";
        public static final String searchWeiHistior = "searchWeiHistior";
        public static final String inviteCode = "inviteCode";
    }
}
