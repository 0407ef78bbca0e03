/*
 * A plain holder of interval and first-time settings, with one getter per field. The three Object
 * fields hold values of no fixed type and are returned as they were stored.
 */
package app.clean.ui;

/**
 * 应用配置（服务端下发）；后三项是原样的JSON值，保存时存成它的文本
 */
public class AppConfig2 {
    public int splashAdInterval;
    public int localPushInterval;
    public int feedAdInterval;
    /**
     * These three values are long while the other intervals are int; the units are not set in this
     * class.
     */
    public long homepageAdInterval;
    public long homeShowAdInterval;
    public long homeshowAdFirstTime;
    public int homepageContentInterval;
    /**
     * Held as Object, so a caller must check the type before casting.
     */
    public Object homPageContentNum;
    public Object cleanCompleteAdConfig;
    public Object cleanLeaveAdConfig;

    public int getSplashAdInterval() {
        return splashAdInterval;
    }

    public int getLocalPushInterval() {
        return localPushInterval;
    }

    public int getFeedAdInterval() {
        return feedAdInterval;
    }

    public long getHomepageAdInterval() {
        return homepageAdInterval;
    }

    public long getHomeShowAdInterval() {
        return homeShowAdInterval;
    }

    public long getHomeshowAdFirstTime() {
        return homeshowAdFirstTime;
    }

    public int getHomepageContentInterval() {
        return homepageContentInterval;
    }

    public Object getHomPageContentNum() {
        return homPageContentNum;
    }

    public Object getCleanCompleteAdConfig() {
        return cleanCompleteAdConfig;
    }

    public Object getCleanLeaveAdConfig() {
        return cleanLeaveAdConfig;
    }
}
