package app.clean.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;

public class DialogHelper {

    /**
     * Shows the AdDialog over the screen the user is on once the calling screen has gone.
     */
    public static void showFirstRandomWindowDialog() {
        // Posting defers the top-screen lookup until the main thread is free, and lets this be
        // called from any thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = ActivityUtils.getTopActivity();
            // With no screen on top, no dialog is shown.
            if (activity != null) {
                new AdDialog(activity).show();
            }
        });
    }
}
