package app.clean.ui;

import java.util.List;

public interface MemoryScanView extends ActivityProvider {

    void refreshTotalSize(long totalSize);
    void refreshApps(List<MemoryAppInfo> datas);
}
