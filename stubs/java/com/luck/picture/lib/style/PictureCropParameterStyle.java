// Stand-in for the luck PictureSelector (2.x) crop screen style, which no registry serves: only the
// type is needed, for PictureSelectionModel.setPictureCropStyle (the app passes null).
package com.luck.picture.lib.style;

public class PictureCropParameterStyle {
}
