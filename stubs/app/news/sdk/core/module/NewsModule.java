// Stand-in for the news SDK's module switch: it only records whether the news module is on.
package app.news.sdk.core.module;

public class NewsModule {
    public static class Settings {
        public static boolean sEnabled = true;

        public static void setEnabled(boolean enabled) {
            sEnabled = enabled;
        }
    }
}
