// Stand-in for the youth banner library's image loader, which no registry serves: the banner
// creates one ImageView per image and asks the app's subclass to fill it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Unlike the library's loader, this one offers no createImageView hook.
 */
public abstract class ImageLoader {

    /** Loads {@code path} (one entry of the list given to Banner.setImages) into {@code imageView}. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
