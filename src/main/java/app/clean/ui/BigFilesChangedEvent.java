package app.clean.ui;

import java.util.List;

/**
 * Posted on the EventBus after big files were deleted; holds the deleted ones.
 */
public class BigFilesChangedEvent {
    public List<BigFileInfo> list;

    /**
     * Keeps the given list itself.
     */
    public BigFilesChangedEvent(List<BigFileInfo> list) {
        this.list = list;
    }
}
