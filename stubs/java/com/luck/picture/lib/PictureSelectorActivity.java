// Stand-in for the luck PictureSelector (2.x) gallery screen, which no registry serves: a
// screenless activity that "picks" the image files in the app's external Pictures folder
// (Context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)), in file name order, up to the
// selection's limit, and finishes with them as its result. It must be declared in the manifest.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MAX = "com.luck.picture.lib.MAX";
    static final String EXTRA_MIN = "com.luck.picture.lib.MIN";
    static final String EXTRA_RETURN_EMPTY = "com.luck.picture.lib.RETURN_EMPTY";
    static final String EXTRA_CROP = "com.luck.picture.lib.CROP";
    static final String EXTRA_COMPRESS = "com.luck.picture.lib.COMPRESS";
    static final String EXTRA_GIF = "com.luck.picture.lib.GIF";

    private static final String[] IMAGE_ENDINGS = {".jpg", ".jpeg", ".png", ".webp", ".bmp",
            ".heic", ".heif"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<LocalMedia> picked = pick(this, getIntent());
        if (picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(
                    PictureSelector.EXTRA_RESULT, picked));
        }
        finish();
    }

    /**
     * The pictures a selection with these options returns, or null when there are fewer than it
     * needs (a user could not confirm it, so it ends as a cancel).
     */
    static ArrayList<LocalMedia> pick(Context context, Intent options) {
        int max = options.getIntExtra(EXTRA_MAX, 9);
        int min = options.getIntExtra(EXTRA_MIN, 0);
        boolean returnEmpty = options.getBooleanExtra(EXTRA_RETURN_EMPTY, false);
        boolean crop = options.getBooleanExtra(EXTRA_CROP, false);
        boolean compress = options.getBooleanExtra(EXTRA_COMPRESS, false);
        boolean gif = options.getBooleanExtra(EXTRA_GIF, false);

        ArrayList<LocalMedia> picked = new ArrayList<>();
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder != null ? folder.listFiles() : null;
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (picked.size() >= max) {
                    break;
                }
                if (!file.isFile() || !isImage(file.getName(), gif)) {
                    continue;
                }
                String path = file.getAbsolutePath();
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                // Width and height are 0 for a file BitmapFactory cannot read, because it then
                // leaves outWidth and outHeight at -1.
                picked.add(new LocalMedia(path, file.length(), Math.max(bounds.outWidth, 0),
                        Math.max(bounds.outHeight, 0), compress ? path : null, crop ? path : null));
            }
        }
        int needed = returnEmpty ? min : Math.max(min, 1);
        return picked.size() >= needed ? picked : null;
    }

    private static boolean isImage(String name, boolean gif) {
        String lower = name.toLowerCase(Locale.US);
        if (lower.endsWith(".gif")) {
            return gif;
        }
        for (String ending : IMAGE_ENDINGS) {
            if (lower.endsWith(ending)) {
                return true;
            }
        }
        return false;
    }
}
