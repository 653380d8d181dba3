/*
 * Builds an upload folder path and resized image URLs.
 */
package com.quavovo.common;

import android.text.TextUtils;

public class AppTools {

    /**
     * Evaluated once at class load, so later changes to the user id don't update it.
     */
    public static String uploadPath = "zhide/" + AppContent.getRongyunUserId() + "/";

    public static String getImgUrl(String originUrl, int width, int height) {
        if (!TextUtils.isEmpty(originUrl)) {
            // Both sizes are doubled: width 100 and height 50 append resize,h_100,w_200, and null
            // or empty input gives "".
            return originUrl + "?x-oss-process=image/resize,h_" + height * 2 + ",w_" + width * 2;
        } else {
            return "";
        }

    }
}
