/*
 * Lazily creates one shared holder for the battery, process and app managers. All three are built
 * on the application context, so none of them holds on to the screen that first asked.
 */
package app.clean.ui;

import android.content.Context;

/**
 * Holds the app-wide battery, process and app managers.
 */
public class ManagerFactory {
    public static ManagerFactory sInstance;

    public BatteryManager batteryManager;
    public ProcessManager processManager;
    public AppManager appManager;

    public ManagerFactory(Context context) {
        Context appContext = context.getApplicationContext();
        batteryManager = new BatteryManager(appContext);
        processManager = new ProcessManager(appContext);
        appManager = new AppManager(appContext);
    }

    /**
     * Synchronized, so two threads asking first cannot build two sets of managers. The context
     * given on later calls is ignored.
     */
    public static synchronized ManagerFactory getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ManagerFactory(context);
        }
        return sInstance;
    }

    public BatteryManager getBatteryManager() {
        return batteryManager;
    }

    public ProcessManager getProcessManager() {
        return processManager;
    }

    public AppManager getAppManager() {
        return appManager;
    }
}
