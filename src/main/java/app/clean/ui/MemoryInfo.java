/*
 * Reports how much of the phone's memory is in use as a whole percent. It reads
 * ActivityManager.MemoryInfo through the app context on each call, and keeps one lazily made
 * instance.
 */
package app.clean.ui;

import android.app.ActivityManager;
import android.content.Context;

import app.adhost.otp.splash.AppContextProvider;

/**
 * The phone's memory use, read from the ActivityManager.
 */
public class MemoryInfo {
    public static MemoryInfo sInstance;

    public static MemoryInfo getInstance() {
        if (sInstance == null) {
            sInstance = new MemoryInfo();
        }
        return sInstance;
    }

    public int getUsedMemoryPercentInt() {
        ActivityManager am = (ActivityManager) AppContextProvider.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // Multiplies by 100 before dividing, so integer math keeps the percent. For example, total
        // 4000 and available 1000 give 3000*100/4000 = 75.
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }
}
