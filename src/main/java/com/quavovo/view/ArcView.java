/*
 * Draws one solid colour as a rectangle whose bottom edge bulges downward in a curve. The arc
 * depth and colour come from the ArcView styleable at construction, and setting a new colour
 * redraws the view. onDraw uses the width and height stored by onMeasure, and onMeasure stores
 * them only for exact size specs.
 */
package com.quavovo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.quavovo.R;

public class ArcView extends View {

    private Context mContext;
    private int mBgColor;

    /**
     * Set only by onMeasure under EXACTLY specs. They start at 0, and a non-exact spec keeps the
     * previous value.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Depth of the curved bottom in pixels, read from styleable index 0 with a default of 0. At 0
     * the curve is a flat line, so the view draws a plain rectangle.
     */
    private int mArcHeight;
    private Paint mPaint;


    public ArcView(Context context) {
        this(context, null);
    }
    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        mArcHeight = ta.getDimensionPixelSize(0, 0);
        mBgColor = ta.getColor(1, Color.parseColor("#ffffff"));
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public void setmBgColor(int mBgColor) {
        this.mBgColor = mBgColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBgColor);
        //画矩形：top左边矩形的顶部Y位置，left左边矩形的左侧X位置，right右侧矩形右侧的位置，bottom右侧边界的底部Y位置
        canvas.drawRect(new Rect(0, 0, mWidth, mHeight - mArcHeight), mPaint);
        // The curve runs from the rectangle's bottom-left to its bottom-right, with its control
        // point at the view's bottom centre, and the fill closes it along the straight edge. For a
        // 400x200 view with arc 40, the rectangle ends at y=160 and the curve's lowest point is
        // 0.25*160+0.5*200+0.25*160=180. So the bulge reaches half the arc depth, not the view
        // bottom.
        Path path = new Path();
        path.moveTo(0, mHeight - mArcHeight);
        path.quadTo(mWidth / 2, mHeight, mWidth, mHeight - mArcHeight); //第一个参数：控制点X坐标，第二个：控制点Y坐标；第三个：结束点X坐标，第四个：结束点Y坐标；
        canvas.drawPath(path, mPaint);


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {

            mWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }
}
