/*
 * Groups the callback interfaces through which scan code reports results; the class itself holds
 * no state.
 */
package app.clean.ui;

import java.util.List;

/**
 * Observers of the file, big-file, app and battery scans.
 */
public class BigFileCallbacks {

    public interface FileObserver {
        /**
         * CleanManager2 calls this once, after every file, with the full list and its byte total,
         * just before onFinish().
         */
        void onFileInfoList(int type, List<FileInfo> infoList, long fileSize);

        void onFileInfo(int type, FileInfo fileInfo);

        /**
         * In CleanManager2 the total is the running byte sum so far, sent after each onFileInfo.
         */
        void onFileInfoLoading(int type, long total);

        void onFinish();
    }

    public interface BigFileObserver {
        void onStart();

        void onFinish(List<BigFileInfo> list);

        void onDelete(List<BigFileInfo> list);
    }

    public interface RunningAppsObserver {
        void onStart();

        void onFinish(List<RunningProcessInfo> processes);
    }

    public interface InstallAppsObserver {
        void onStart();

        void onFinish(List<InstalledAppInfo> appInfoList);

        void onFinishIncludeSys(List<InstalledAppInfo> appInfoList);
    }

    public interface BatteryObserver {
        void onStart();

        /**
         * BatteryManager passes tenths of a degree and the same value in degrees.
         */
        void onChange(int temperature, double temperatureCentigrate);
    }
}
