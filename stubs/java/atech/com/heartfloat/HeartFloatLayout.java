// Stand-in for the atech heartfloat HeartFloatLayout, which no registry serves: each
// launchHeart() adds a coloured heart at the bottom centre that floats up along a random curve,
// fades out and is removed.
package atech.com.heartfloat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * The heart follows a cubic Bézier curve over three seconds: it starts at the bottom centre,
 * passes control points at random x positions at two-thirds and one-third of the height, and ends
 * at a random x at the top. The interpolator from setFloatSpeed paces the progress t. The heart's
 * scale is 0.3 + 7t capped at 1, so it reaches full size at t = 0.1, and its alpha is 1 − t.
 */
public class HeartFloatLayout extends FrameLayout {

    private static final int[] COLORS = {0xFFFF4B6E, 0xFFFF8A3D, 0xFFFFC93C, 0xFF7ED957,
            0xFF4FC3F7, 0xFFB388FF, 0xFFFF6FD8};
    private static final long DURATION = 3000;

    private final Random random = new Random();
    private final int heartSize;
    private TimeInterpolator floatSpeed = new LinearInterpolator();

    public HeartFloatLayout(Context context) {
        this(context, null);
    }

    public HeartFloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        heartSize = Math.round(32 * getResources().getDisplayMetrics().density);
    }

    /** The pace of the rise, e.g. a DecelerateInterpolator slows each heart towards the top. */
    public void setFloatSpeed(TimeInterpolator interpolator) {
        floatSpeed = interpolator != null ? interpolator : new LinearInterpolator();
    }

    /** Adds one heart that floats from the bottom centre to the top and then disappears. */
    public void launchHeart() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(new HeartDrawable(COLORS[random.nextInt(COLORS.length)]));
        addView(heart, new LayoutParams(heartSize, heartSize));

        int width = Math.max(getWidth() - heartSize, 0);
        int height = Math.max(getHeight() - heartSize, 0);
        final float[] xs = {width / 2f, random.nextFloat() * width, random.nextFloat() * width,
                random.nextFloat() * width};
        final float[] ys = {height, height * 2f / 3f, height / 3f, 0f};
        heart.setX(xs[0]);
        heart.setY(ys[0]);

        ValueAnimator rise = ValueAnimator.ofFloat(0f, 1f);
        rise.setDuration(DURATION);
        rise.setInterpolator(floatSpeed);
        rise.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                heart.setX(bezier(xs, t));
                heart.setY(bezier(ys, t));
                float grow = Math.min(1f, 0.3f + t * 7f);
                heart.setScaleX(grow);
                heart.setScaleY(grow);
                heart.setAlpha(1f - t);
            }
        });
        rise.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        rise.start();
    }

    private static float bezier(float[] p, float t) {
        float u = 1f - t;
        return u * u * u * p[0] + 3 * u * u * t * p[1] + 3 * u * t * t * p[2] + t * t * t * p[3];
    }

    private static class HeartDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartDrawable(int color) {
            paint.setColor(color);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            float w = bounds.width();
            float h = bounds.height();
            float r = w / 4f;
            path.reset();
            path.addCircle(bounds.left + r, bounds.top + h * 0.32f, r, Path.Direction.CW);
            path.addCircle(bounds.left + 3 * r, bounds.top + h * 0.32f, r, Path.Direction.CW);
            path.moveTo(bounds.left + w * 0.02f, bounds.top + h * 0.42f);
            path.lineTo(bounds.left + w * 0.98f, bounds.top + h * 0.42f);
            path.lineTo(bounds.left + w / 2f, bounds.top + h * 0.95f);
            path.close();
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
