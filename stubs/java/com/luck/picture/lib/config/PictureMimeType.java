// Stand-in for the luck PictureSelector (2.x) mime type constants, which no registry serves: the
// gallery kind to open and the camera image format.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** Save format for camera pictures, passed to PictureSelectionModel.imageFormat. */
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    /** Gallery kind for PictureSelector.openGallery: images only. */
    public static int ofImage() {
        return 1;
    }
}
