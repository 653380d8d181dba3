// Stand-in for the luck PictureSelector (2.x) entry point, which no registry serves: starts a
// selection for an activity and reads a finished selection back from the activity result. The
// "device gallery" is the app's external Pictures folder; see PictureSelectorActivity.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static final String EXTRA_RESULT = "com.luck.picture.lib.RESULT";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Starts the option chain. {@code chooseMode} is a PictureMimeType kind; the stand-in returns
     * pictures only, which is what the app's ofImage() asks for.
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity);
    }

    /** The pictures in a result delivered for forResult(requestCode); empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data != null ? data.<LocalMedia>getParcelableArrayListExtra(
                EXTRA_RESULT) : null;
        return result != null ? result : new ArrayList<LocalMedia>();
    }
}
