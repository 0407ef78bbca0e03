package app.clean.ui;

import java.util.List;

/**
 * The screen that hosts CompressResultFragment: takes the saved pictures back when saving ends.
 */
public interface MainActivityCallback {
    void updateMainUI(List<CompressedPicture> list);
}
