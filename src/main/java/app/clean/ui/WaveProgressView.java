/*
 * Draws a filled region whose top edge is a wave, at a height set by setPercent. startWave starts
 * a repeating one-and-a-half-second animator that moves the wave's phase from 0 to 1 and redraws
 * on each frame. Detaching from the window cancels the animator and drops it, so a later startWave
 * can start a new one.
 */
package app.clean.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Water filled up to a percent of the height, its surface a moving wave.
 */
public class WaveProgressView extends View {
    /**
     * Fill percent, not clamped: 0 puts the level at the bottom edge and 100 at the top.
     */
    public int mPercent;

    //  wave phase, 0..1 of a wave length
    public float mPhase;

    public ValueAnimator mWaveAnimator;

    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Path mPath = new Path();

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x8842A5F5);
    }

    public void setPercent(int percent) {
        mPercent = percent;
        invalidate();
    }

    public void startWave() {
        // A second call while an animator exists would otherwise stack another animator.
        if (mWaveAnimator != null) {
            return;
        }
        mWaveAnimator = ValueAnimator.ofFloat(0f, 1f);
        mWaveAnimator.setDuration(1500);
        mWaveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mWaveAnimator.setInterpolator(new LinearInterpolator());
        mWaveAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mWaveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWaveAnimator != null) {
            mWaveAnimator.cancel();
            mWaveAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // For example, h = 200 and mPercent = 25 give a level of 150, so the lower 50 pixels are
        // filled; the wave's amplitude is h / 20 = 10.
        float level = h - h * mPercent / 100f;
        float amplitude = h / 20f;
        mPath.reset();
        mPath.moveTo(-w + w * mPhase, level);
        // The path starts one width left of the view, shifted right by phase times width. It adds
        // half-width arcs that alternate up and down until it passes the right edge. A wave length
        // is one width, so a full phase step lines up with the next cycle.
        for (float x = -w + w * mPhase; x < w; x += w / 2f) {
            mPath.rQuadTo(w / 4f, -amplitude, w / 2f, 0);
            amplitude = -amplitude;
        }
        // Runs down the right edge and back along the bottom, so the area under the wave is
        // filled.
        mPath.lineTo(w, h);
        mPath.lineTo(0, h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
