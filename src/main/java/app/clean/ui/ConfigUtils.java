/*
 * Wraps one SharedPreferences file with typed get and put helpers; every put uses apply, so the
 * in-memory value changes at once while the disk write happens in the background.
 */
package app.clean.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.adhost.otp.splash.AppContextProvider;

/**
 * The app's stored settings, in one SharedPreferences file.
 */
public class ConfigUtils {
    public static final String PREFERENCES_NAME = "clean_config";

    public static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void putInteger(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInteger(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    /**
     * False once the SDK config has disabled everything (RemoteConfigManager.saveSDKConfig stores
     * isDisable_all under this key).
     */
    public static boolean isAllEnable() {
        // Reads through the application context, so no caller's Context is needed; a missing key
        // counts as false, so everything stays enabled until the flag is stored as true.
        return !getBoolean(AppContextProvider.getInstance(), StringDecryptor.decrypt(""), false);
    }
}
