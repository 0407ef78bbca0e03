package app.clean.ui;

/**
 * A row of the speed-up list: the app and the memory it uses, in bytes. An installed app that is
 * not among the running ones has no measured memory (0).
 */
public class MemoryAppInfo {
    public String appName;
    public long usedMemory;

    public static MemoryAppInfo appProcess2It(RunningProcessInfo info) {
        MemoryAppInfo memoryAppInfo = new MemoryAppInfo();
        memoryAppInfo.appName = info.appName;
        // Bytes: ProcessManager sums the PSS of all the app's processes.
        memoryAppInfo.usedMemory = info.usedMemory;
        return memoryAppInfo;
    }

    public static MemoryAppInfo appInfo2It(InstalledAppInfo info) {
        MemoryAppInfo memoryAppInfo = new MemoryAppInfo();
        memoryAppInfo.appName = info.appName;
        // usedMemory stays 0 and isSystem is not copied. The row keeps the name only.
        return memoryAppInfo;
    }

    public long getUsedMemory() {
        return usedMemory;
    }
}
