// Stand-in for the luck PictureSelector (2.x) LocalMedia, which no registry serves: one picked
// picture file with its size and pixel dimensions. When the selection asked for compressing or
// cropping, the compressed and cut paths name the same file as the path.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only the path, size, dimensions and the compress and cut paths. The library's LocalMedia
 * also has a mime type, a duration and more, with setters, none of which this stub offers.
 */
public class LocalMedia implements Parcelable {

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readLong(), in.readInt(), in.readInt(),
                    in.readString(), in.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    private final String path;
    private final long size;
    private final int width;
    private final int height;
    private final String compressPath;
    private final String cutPath;

    /** Used by the stand-in picker; {@code compressPath} and {@code cutPath} may be null. */
    public LocalMedia(String path, long size, int width, int height, String compressPath,
            String cutPath) {
        this.path = path;
        this.size = size;
        this.width = width;
        this.height = height;
        this.compressPath = compressPath;
        this.cutPath = cutPath;
    }

    /** Absolute path of the picture file. */
    public String getPath() {
        return path;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    /** The file to upload when compressing was asked for (the same file as the path), else null. */
    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCut() {
        return cutPath != null;
    }

    /** The cropped file when cropping was asked for (the same file as the path), else null. */
    public String getCutPath() {
        return cutPath;
    }

    /** Always false: the stand-in offers no "original picture" choice. */
    public boolean isOriginal() {
        return false;
    }

    /** Always null: the stand-in offers no "original picture" choice. */
    public String getOriginalPath() {
        return null;
    }

    /** Always null: the files already lie in the app's own storage, so no Android Q copy is made. */
    public String getAndroidQToPath() {
        return null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** File size in bytes. */
    public long getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
    }
}
