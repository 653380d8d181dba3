// Stand-in for the rorbin badgeview QBadgeView, which no registry serves: a number badge drawn in
// the top-right corner of its bound target (through the target's overlay, so the target's layout
// is untouched), or of itself when placed in a layout on its own.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class QBadgeView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private final BadgeDrawable overlayDrawable = new BadgeDrawable();

    private View target;
    private int badgeNumber;
    private boolean showShadow = true;
    private float offsetX;
    private float offsetY;

    private final OnLayoutChangeListener targetLayout = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                int oldTop, int oldRight, int oldBottom) {
            overlayDrawable.setBounds(0, 0, right - left, bottom - top);
        }
    };

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        offsetX = dp(1);
        offsetY = dp(1);
        updateShadow();
    }

    /** Draws the badge over {@code targetView}; a previously bound target loses its badge. */
    public QBadgeView bindTarget(View targetView) {
        // This stub draws on the target's overlay and leaves the target in its parent, unlike the
        // library's QBadgeView, which takes the target out of its parent and puts a container
        // holding both target and badge in its place.
        if (target != null) {
            target.getOverlay().remove(overlayDrawable);
            target.removeOnLayoutChangeListener(targetLayout);
        }
        target = targetView;
        if (target != null) {
            overlayDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(overlayDrawable);
            target.addOnLayoutChangeListener(targetLayout);
        }
        refresh();
        return this;
    }

    /** 0 hides the badge, a negative number shows a plain dot, above 99 shows "99+". */
    public QBadgeView setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        refresh();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        refresh();
        return this;
    }

    /** Text size in sp when {@code isSpValue}, otherwise in pixels. */
    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                size, getResources().getDisplayMetrics()) : size);
        refresh();
        return this;
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        updateShadow();
        refresh();
        return this;
    }

    /**
     * Distance of the badge from the target's right edge ({@code offsetX}) and top edge
     * ({@code offsetY}), in dp when {@code isDpValue}, otherwise in pixels.
     */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        refresh();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null) {
            drawBadge(canvas, getWidth());
        }
    }

    private void drawBadge(Canvas canvas, int width) {
        if (badgeNumber == 0) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float right = width - offsetX;
        float top = offsetY;
        if (badgeNumber < 0) {
            float radius = textHeight / 3f;
            canvas.drawCircle(right - radius, top + radius, radius, backgroundPaint);
            return;
        }
        String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        float padding = textHeight * 0.25f;
        float height = textHeight + padding;
        float badgeWidth = Math.max(height, textPaint.measureText(text) + padding * 2);
        badgeRect.set(right - badgeWidth, top, right, top + height);
        canvas.drawRoundRect(badgeRect, height / 2f, height / 2f, backgroundPaint);
        float baseline = badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, badgeRect.centerX(), baseline, textPaint);
    }

    private void updateShadow() {
        if (showShadow) {
            backgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x55000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
    }

    private void refresh() {
        setContentDescription(badgeNumber == 0 ? null
                : badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
        invalidate();
        if (target != null) {
            target.invalidate();
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private class BadgeDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds().width());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
