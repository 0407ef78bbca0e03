package app.adhost.otp.splash;

import android.content.Context;

/**
 * Holds the application context, set once by the app at start.
 */
public class AppContextProvider {
    /**
     * Static, so one context serves the whole process.
     */
    public static Context sContext;

    /**
     * Stores the application context, not the caller's, so passing an activity here does not keep
     * that activity.
     */
    public static void setInstance(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Null until setInstance has run.
     */
    public static Context getInstance() {
        return sContext;
    }
}
