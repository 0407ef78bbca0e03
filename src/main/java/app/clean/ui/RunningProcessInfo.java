package app.clean.ui;

/**
 * A running app: its label and the memory its processes use, in bytes.
 */
public class RunningProcessInfo {
    public String appName;
    /**
     * The summed PSS of all its processes, converted from kilobytes by ProcessManager.
     */
    public long usedMemory;
}
