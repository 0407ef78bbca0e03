/*
 * A text view that counts between two numbers with a ValueAnimator. On every frame it shows the
 * current value, cut to a whole number. At the start and at the end it calls the optional
 * EndListener, and ScanFragment chains its phases on that end call.
 */
package app.clean.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that counts from one number to another over a duration, telling its listener when the
 * count starts and ends.
 */
public class NumberAnimator extends AppCompatTextView {

    public NumberAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim(float from, float to, long duration, EndListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        // Each frame shows the current value cut to a whole number, for example 49.8 shows as
        // "49".
        animator.addUpdateListener(animation -> setText(formatNumber((float) animation.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The listener may be null; the count still runs and only the calls to it are
                // skipped.
                if (listener != null) {
                    listener.onAnimStart(from, to);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Sets the target as the text, so the view always ends on the value of to.
                setText(formatNumber(to));
                if (listener != null) {
                    listener.onEndFinish(to);
                }
            }
        });
        animator.start();
    }

    public String formatNumber(float number) {
        // The cast drops the fraction toward zero: 99.9 gives "99" and -1.5 gives "-1".
        return String.valueOf((int) number);
    }

    /**
     * Callbacks for one count: the start with both ends, and the end with the final value.
     */
    public interface EndListener {
        void onAnimStart(float from, float to);

        void onEndFinish(float end);
    }
}
