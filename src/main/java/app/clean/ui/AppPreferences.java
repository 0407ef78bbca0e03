/*
 * A single process-wide instance built on the application context. It holds one
 * CleanTimePreferences over the file named clean_time, where saveWxCleanTime stores the current
 * time in milliseconds under wx_clean_time.
 */
package app.clean.ui;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The app's preference files.
 */
public class AppPreferences {
    public static AppPreferences sInstance;

    public CleanTimePreferences mCleanTimePreferences;

    public AppPreferences(Context context) {
        mCleanTimePreferences = new CleanTimePreferences(context);
    }

    /**
     * Synchronized, so threads racing on the first call still build only one instance; later
     * contexts are ignored.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppPreferences(context.getApplicationContext());
        }
        return sInstance;
    }

    public CleanTimePreferences getCleanTimePreferences() {
        return mCleanTimePreferences;
    }

    /**
     * When each clean was last done.
     */
    public static class CleanTimePreferences extends BasePreferences {
        public static final String KEY_WX_CLEAN_TIME = "wx_clean_time";

        public CleanTimePreferences(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public String preferencesName() {
            return "clean_time";
        }

        public void saveWxCleanTime() {
            // Stores epoch milliseconds as a long; each call overwrites the previous time.
            put(KEY_WX_CLEAN_TIME, System.currentTimeMillis());
        }
    }
}
