package app.clean.ui;

/**
 * An installed app that the launcher can open.
 */
public class InstalledAppInfo {
    public String appName;
    /**
     * appInfo2It copies only the name, so this flag is not carried over.
     */
    public boolean isSystem;
}
