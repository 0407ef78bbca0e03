/*
 * Callbacks for the home screen: memory, storage and junk totals, a pre-scan signal, and two
 * feature lists.
 */
package app.clean.ui;

import java.util.ArrayList;

public interface HomeView extends ActivityProvider {


    void refreshMemory(MemoryInfo memoryInfo);

    void refreshStorage(StorageInfo storageInfo);

    void refreshRubbishTotal(long rubbishTotal);

    void startScanPre();

    void setMoreFun(ArrayList<HomeFunInfo> list);

    void setBaseFun(ArrayList<HomeFunInfo> list);
}
