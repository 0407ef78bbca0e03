/*
 * A lazily built single instance that keeps the application context. Setting the notification
 * switch writes a boolean under notification_service_enable through ConfigUtils.
 */
package app.clean.ui;

import android.content.Context;

/**
 * The app's own switches, stored with ConfigUtils.
 */
public class AppConfig {
    public static final String KEY_NOTIFICATION_SERVICE_ENABLE = "notification_service_enable";

    public static AppConfig sConfig;

    public Context mContext;

    /**
     * Only the first call's context counts; only its application context is kept, and later
     * contexts are ignored.
     */
    public static AppConfig getConfig(Context context) {
        if (sConfig == null) {
            sConfig = new AppConfig();
            sConfig.mContext = context.getApplicationContext();
        }
        return sConfig;
    }

    public void setNotificationServiceEnable(boolean enable) {
        ConfigUtils.putBoolean(mContext, KEY_NOTIFICATION_SERVICE_ENABLE, enable);
    }
}
