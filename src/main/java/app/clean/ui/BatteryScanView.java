/*
 * Custom view that draws a battery ring. startScanBattery runs a one-second ValueAnimator from 0
 * to the given percent; each step stores the value in mPercent and redraws. onDraw turns mPercent
 * into the arc's sweep and a centered label. The charging flag, set when the animation starts,
 * picks the ring color.
 */
package app.clean.ui;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills up to a percent while the number counts up to it; green while charging.
 */
public class BatteryScanView extends View {
    public int mPercent;

    public boolean mCharging;

    public Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BatteryScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(DensityUtils.dip2px(context, 3));
        mTextPaint.setColor(0xFF222222);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Counts from 0 up to the percent, then tells the listener.
     */
    public void startScanBattery(int percent, boolean charging, AnimatorListenerAdapter listener) {
        mCharging = charging;
        ValueAnimator animator = new ValueAnimator();
        animator.setIntValues(0, percent);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            // setIntValues makes the animated value an Integer, so the cast holds.
            mPercent = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(listener);
        animator.start();
    }

    public String getPercentText() {
        return mPercent + "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mRingPaint.getStrokeWidth();
        // The smaller side sets the square the ring is drawn in, from the top-left corner, so the
        // ring stays round.
        float size = Math.min(getWidth(), getHeight());
        mRingPaint.setColor(mCharging ? 0xFF43A047 : 0xFF1E88E5);
        // Starts at -90 (the top) and sweeps clockwise 3.6 degrees per percent, so 75 gives 270.
        // The stroke inset keeps the ring inside the square.
        canvas.drawArc(stroke, stroke, size - stroke, size - stroke, -90, 360f * mPercent / 100, false, mRingPaint);
        mTextPaint.setTextSize(size / 4);
        // Shifting the baseline by half of ascent plus descent centers the text vertically; ascent
        // is negative.
        canvas.drawText(getPercentText(), size / 2, size / 2 - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}
