/*
 * Reads the app's manifest meta-data. getMetaData never returns null: it falls back to an empty
 * Bundle, so a missing key gives an empty channel or false for audit. isChannel and
 * isHuaweiAndAudit compare the channel against given names.
 */
package app.clean.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.adhost.otp.splash.AppContextProvider;

/**
 * The channel the app was published through, and whether it is in store review ("audit"), both
 * read from the manifest's meta-data CHANNEL and AUDIT.
 */
public class ChannelUtil {
    public static final String CHANNEL_OPPO = "oppo";
    public static final String CHANNEL_TOUTIAO = "toutiao";
    public static final String CHANNEL_HUAWEI = "huawei";

    public static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Meta-data is null when the manifest declares none, so an empty Bundle stands in.
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    public static String getChannel(Context context) {
        return getMetaData(context).getString("CHANNEL", "");
    }

    public static boolean isAudit() {
        // Uses the context that CleanApplication.onCreate hands to AppContextProvider.
        return getMetaData(AppContextProvider.getInstance()).getBoolean("AUDIT", false);
    }

    public static boolean isChannel(Context context, String... channels) {
        String channel = getChannel(context);
        for (String name : channels) {
            // The match is exact and case-sensitive; with no names given, the result is false.
            if (name.equals(channel)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuaweiAndAudit() {
        return isAudit() && isChannel(AppContextProvider.getInstance(), CHANNEL_HUAWEI);
    }
}
