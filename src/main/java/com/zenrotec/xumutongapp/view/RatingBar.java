/*
 * A view that draws three five-pointed stars and fills the first round(star) of them. When a
 * listener is set and the view is enabled, a tap picks a whole-star rating. onMeasure asks for
 * three default-size stars plus gaps and padding. onDraw and onTouchEvent both derive the actual
 * star size from the laid-out width and height through starSize. setStar clamps the value and
 * triggers a redraw.
 */
package com.zenrotec.xumutongapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分星星：三颗星对应差评、中评、好评；设置了监听才能点选
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        /**
         * The count sent after a tap is a whole number stored in a float.
         */
        void onRatingChange(float RatingCount);
    }

    private static final int STAR_COUNT = 3;

    /**
     * The paint and path are reused for every star and frame rather than allocated inside onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Both sizes come from dp: at density 2 the gap is 8 px and the default star is 36 px.
     */
    private final float gap;
    private final int defaultStarSize;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        gap = 4 * density;
        defaultStarSize = Math.round(18 * density);
    }

    public void setStar(float star) {
        // Values are clamped to 0..3, so -1 becomes 0 and 5 becomes 3. Fractions are kept here and
        // rounded only when drawing, so 1.5 fills two stars.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private float starSize() {
        // The star size is the smaller of the view height and one third of the width left after
        // the two gaps. A 300 px width with 8 px gaps gives (300 − 16) / 3 ≈ 94.7, which a 36 px
        // height caps at 36.
        return Math.min(getHeight(), (getWidth() - gap * (STAR_COUNT - 1)) / STAR_COUNT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the desired width is 36·3 + 8·2 = 124 px plus horizontal padding.
        // resolveSize uses an EXACTLY spec as given and caps the result at an AT_MOST limit.
        int width = Math.round(defaultStarSize * STAR_COUNT + gap * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        int height = defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float outer = size / 2;
        // An inner radius of 0.4 of the outer radius sets how deep the notches between the points
        // are.
        float inner = outer * 0.4f;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each star is centered in its own slot of width size + gap, and the stars are
            // centered vertically at half the view height.
            float cx = i * (size + gap) + outer;
            float cy = getHeight() / 2f;
            path.reset();
            // Ten vertices alternate between the outer radius (even k) and the inner radius (odd
            // k) every 36°. The path starts at −90°, and since Canvas y grows downward, the first
            // point faces straight up.
            for (int k = 0; k < 10; k++) {
                double angle = Math.toRadians(-90 + k * 36);
                float r = k % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (k == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            // Stars with an index below the rounded rating take the filled color, and the rest
            // take the empty color.
            paint.setColor(i < Math.round(star) ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, or while disabled, touches get View's default handling, so the bar
        // only displays the rating.
        if (onRatingChangeListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The slot index comes from x: with size 36 and gap 8, x = 50 gives 50 / 44 → 1, so
            // the count is 2. Taps past the last star stop at 3.
            int count = Math.min(STAR_COUNT, (int) (event.getX() / (starSize() + gap)) + 1);
            setStar(count);
            onRatingChangeListener.onRatingChange(count);
            // performClick lets accessibility services and any OnClickListener see the tap.
            performClick();
        }
        // Returning true for every action, ACTION_DOWN included, is what keeps the later ACTION_UP
        // coming to this view.
        return true;
    }
}
