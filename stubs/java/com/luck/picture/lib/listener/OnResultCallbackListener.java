// Stand-in for the luck PictureSelector (2.x) result callback, which no registry serves: receives
// the picked media, or a cancel when nothing could be picked.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
