// Stand-in for the luck PictureSelector (2.x) image loading engine, which no registry serves: the
// type the app's Glide engine implements and passes to PictureSelectionModel.imageEngine. The
// stand-in shows no thumbnails, so it keeps the engine without calling it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Declares only loadImage, while the library's interface also has loaders for folder covers, grid
 * thumbnails and gifs.
 */
public interface ImageEngine {

    /** Loads the picture at {@code url} (a path or URL) into {@code imageView}. */
    void loadImage(Context context, String url, ImageView imageView);
}
