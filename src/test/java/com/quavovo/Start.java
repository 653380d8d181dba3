/*
 * Renders the launched activity's window offscreen with native graphics, then prints its visible
 * texts depth-first. Both the drawing and the walk start at the activity's decor view, so a dialog
 * in its own window appears in neither.
 */
package com.quavovo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavovo.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric plays the host. It launches MainActivity as the launcher would, against
 * the backend stand-in, lets its first screen load, writes a PNG of the window under
 * target/screens/ and prints the texts on screen. The default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup() takes the activity through create, start, resume and visible. This attaches the
        // decor view and lays it out before its size is read below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // settle drains the looper for about 300 ms. Answers to the first screen's requests that
        // arrive later are missing from both the picture and the printed texts.
        Await.settle();

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result is not checked. mkdirs returns false both when the folder already exists and
        // when it cannot be made, and only the second case fails later, when the file is opened.
        dir.mkdirs();
        File png = new File(dir, "main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        print(root);
    }

    /**
     * Texts print depth-first in child order. A view that is not VISIBLE is skipped together with
     * its whole subtree, because an INVISIBLE or GONE parent hides its children as well.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and their typed text are
        // printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
