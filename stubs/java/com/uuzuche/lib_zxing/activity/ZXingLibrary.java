// Stand-in for the uuzuche lib_zxing ZXingLibrary, which no registry serves: the library's set-up
// call. The stand-in only makes QR bitmaps (CodeUtils), which need no set-up.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

/**
 * initDisplayOpinion has an empty body here, while the real library records the screen's density
 * and size there for its scan screens.
 */
public final class ZXingLibrary {

    private ZXingLibrary() {
    }

    /** Safe to call before CodeUtils; nothing needs preparing for making QR bitmaps. */
    public static void initDisplayOpinion(Context context) {
    }
}
