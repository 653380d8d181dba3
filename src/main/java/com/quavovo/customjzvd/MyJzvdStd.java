/*
 * Extends the JZVD standard player only to expose its poster image through the public field
 * thumbImageView, so callers can load a cover into it.
 */
package com.quavovo.customjzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * 商品轮播和回放用的播放器，封面图以 thumbImageView 的名字给外面加载
 */
public class MyJzvdStd extends JzvdStd {
    /**
     * 封面图，即 JzvdStd 的 posterImageView。不能给初值：init 在父类构造里就已经执行了
     */
    public ImageView thumbImageView;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // super.init runs first so posterImageView has been set up before it is aliased; both
        // fields then refer to the same ImageView.
        super.init(context);
        thumbImageView = posterImageView;
    }
}
