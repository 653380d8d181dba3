/*
 * Renders a view into a bitmap and writes bitmaps out as JPEG files.
 */
package com.quavovo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 海报工具：把界面画成图片并存到外部存储的zhide目录
 */
public class SimpleUtils {

    //把已布局的view画成bitmap
    public static Bitmap getCacheBitmapFromView(View view) {
        // Each side is at least 1 because createBitmap rejects a zero size; a view not yet laid
        // out yields a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    //保存为 外部存储/zhide/<fileName>.jpg
    public static boolean saveBitmapToSdCard(Context context, Bitmap bitmap, String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), "zhide");
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // An existing file with the same name is overwritten; try-with-resources closes the
        // stream, and 90 is the JPEG quality.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName + ".jpg"))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
