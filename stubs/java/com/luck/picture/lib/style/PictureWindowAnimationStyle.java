// Stand-in for the luck PictureSelector (2.x) window animation style, which no registry serves:
// only the type is needed, for PictureSelectionModel.setPictureWindowAnimationStyle (the app
// passes null).
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
}
