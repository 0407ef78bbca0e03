package app.clean.ui;

import android.os.SystemClock;

public class ClickUtil {
    public static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starts one interval back, so the very first click is never counted as fast.
     */
    public static long sLastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * True when this click follows the last one too closely to count.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < MIN_CLICK_INTERVAL;
        // Every click resets the clock, fast or not.
        sLastClickTime = now;
        return fast;
    }
}
