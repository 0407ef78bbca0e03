package app.clean.ui;

/**
 * An installed app that the launcher can open.
 */
public class InstalledAppInfo {
    public String packageName;
    public String appName;
    public boolean isSystem;
}
