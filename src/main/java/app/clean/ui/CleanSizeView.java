/*
 * Animated size label. The with and set methods store the start value, end value, duration and end
 * listener, returning this for chaining. start() then hands them to NumberAnimator.startAnim.
 * formatNumber is overridden to defer to FileSizeFormatter.
 */
package app.clean.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A size number that counts to its new value, set up step by step, then start().
 */
public class CleanSizeView extends NumberAnimator {
    public float mFromNumber;
    public float mToNumber;
    public long mDuration;
    public EndListener mEndListener;

    public CleanSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanSizeView withFromNumber(float fromNumber) {
        mFromNumber = fromNumber;
        return this;
    }

    public CleanSizeView withToNumber(float toNumber) {
        mToNumber = toNumber;
        return this;
    }

    public CleanSizeView setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public CleanSizeView setEndListener(EndListener endListener) {
        mEndListener = endListener;
        return this;
    }

    /**
     * Uses whatever was set: unset numbers and duration stay 0, and an unset listener stays null.
     */
    public void start() {
        startAnim(mFromNumber, mToNumber, mDuration, mEndListener);
    }

    @Override
    public String formatNumber(float number) {
        return FileSizeFormatter.formatNumber(number);
    }

    /**
     * Formats epoch milliseconds as year-month-day hour:minute in the default time zone. A new
     * SimpleDateFormat per call avoids sharing that non-thread-safe class.
     */
    public static String formatFileDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
