/*
 * Holds one video entry as public fields: update time, size, title, url, fromSoure and videoType.
 * Each field has a setter, but only size, title and url have getters.
 */
package app.clean.ui;

/**
 * A video file found by VideoScanner in a short-video app's folder.
 */
public class VideoItem {
    /**
     * Only setUpdateTime writes this, and no getter exists, so readers take the public field.
     */
    public long updateTime;
    public long size;
    public String title;
    public String url;
    public String fromSoure;
    public int videoType;

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFromSoure(String fromSoure) {
        this.fromSoure = fromSoure;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
