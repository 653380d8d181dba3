/*
 * Clips the image to a rounded rectangle covering the whole view, with the radius set in dp
 * through setCornerRadius.
 */
package com.quavovo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片
 */
public class NiceImageViewLV extends AppCompatImageView {
    private float cornerRadius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public NiceImageViewLV(Context context) {
        this(context, null);
    }

    public NiceImageViewLV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //圆角半径，单位dp
    public void setCornerRadius(int cornerRadiusDp) {
        // Converted to pixels once here, e.g. 8 dp at density 3 is 24 px; invalidate then redraws
        // with the new clip.
        this.cornerRadius = cornerRadiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At 0, the default, no clip is applied and the image draws square.
        if (cornerRadius > 0) {
            path.reset();
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
