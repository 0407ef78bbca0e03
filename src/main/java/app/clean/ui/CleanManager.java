package app.clean.ui;

/**
 * Holder of the clean data that screens share; a screen releases its part by its tag when it
 * finishes. The scans of CleanManager2 keep nothing once they end, so no screen leaves anything
 * here to free.
 */
public class CleanManager {
    public static CleanManager sInstance;

    /**
     * Lazily creates the single instance. It is synchronized, so two threads cannot each make one.
     */
    public static synchronized CleanManager getInstance() {
        if (sInstance == null) {
            sInstance = new CleanManager();
        }
        return sInstance;
    }

    public void release(String tag) {
    }
}
