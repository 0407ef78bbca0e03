/*
 * Lets a view receive a list of large-file entries with a refresh flag.
 */
package app.clean.ui;

import java.util.List;

public interface BigFileView extends ActivityProvider {

    void refreshBigFileInfo(List<FileInfo> fileInfoList, boolean isRefresh);
}
