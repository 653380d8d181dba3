/*
 * OpenGL preview surface that turns raw touches into two gestures for a listener: single taps and
 * pinch zoom. onTouchEvent gives each event to the tap detector first. The scale detector sees the
 * event only when the tap detector reports it unhandled. With no listener set, both gestures are
 * ignored.
 */
package com.quavovo.qiniupush;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 摄像头预览：单击交给 Listener 对焦，双指缩放交给 Listener 调焦距
 */
public class CameraPreviewFrameView extends GLSurfaceView {

    public interface Listener {
        boolean onSingleTapUp(MotionEvent e);

        boolean onZoomValueChanged(float factor);
    }

    private Listener mListener;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public CameraPreviewFrameView(Context context) {
        this(context, null);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false makes ScaleGestureDetector keep accumulating, so the next factor
                // is measured from the last span that was accepted.
                return mListener != null && mListener.onZoomValueChanged(detector.getScaleFactor());
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return mListener != null && mListener.onSingleTapUp(e);
            }
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mGestureDetector.onTouchEvent(event)) {
            return mScaleDetector.onTouchEvent(event);
        }
        // An event that the tap detector handled is still reported to the framework as not
        // consumed.
        return false;
    }
}
