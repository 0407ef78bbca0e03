/*
 * Builds a cooler row from either a running process or an installed app; only the app name is
 * copied, and no other field of the source is kept.
 */
package app.clean.ui;

/**
 * A row of the CPU cooler list.
 */
public class CoolerAppInfo {
    public String appName;

    public static CoolerAppInfo appProcess2It(RunningProcessInfo info) {
        CoolerAppInfo coolerAppInfo = new CoolerAppInfo();
        coolerAppInfo.appName = info.appName;
        return coolerAppInfo;
    }

    public static CoolerAppInfo appInfo2It(InstalledAppInfo info) {
        CoolerAppInfo coolerAppInfo = new CoolerAppInfo();
        coolerAppInfo.appName = info.appName;
        return coolerAppInfo;
    }
}
