package app.clean.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Sends the user to the page where the app may be let start by itself (the app's details page),
 * then, when asked, shows the guide with the given tip over it.
 */
public class AutoStartHelper {

    /**
     * Starts the details page as a new task, because context need not be an activity. A failed
     * start is only logged, and the guide is still posted when asked.
     */
    public static void whiteListMatters(final Context context, final String tip, boolean showGuide) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showGuide) {
            // The 500 ms delay lets the settings page come up first, so the guide opens above it.
            // The guide start is not inside the try.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent guide = new Intent(context, PermissionActivity.class);
                    guide.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    guide.putExtra(PermissionActivity.EXTRA_TIP, tip);
                    context.startActivity(guide);
                }
            }, 500L);
        }
    }
}
