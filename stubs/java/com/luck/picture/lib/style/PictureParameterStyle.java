// Stand-in for the luck PictureSelector (2.x) gallery style, which no registry serves: the stand-in
// shows no gallery screen, so the style is only carried along.
package com.luck.picture.lib.style;

public class PictureParameterStyle {

    /** Background colour of the gallery screen. */
    public int pictureContainerBackgroundColor;
}
