/*
 * Collects the running apps in the background and shares the result with registered observers.
 * startScanRunningApps clears scanEnd and calls each observer's onStart. It then runs
 * scanRunningApps on an IO thread and, back on the main thread, stores the list, sets scanEnd and
 * hands the list to each observer's onFinish. isScanEnd and getRunningAppList let late callers
 * read the last result without waiting.
 */
package app.clean.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Running apps from the system, one per package with the memory of all its processes, scanned
 * off the main thread. Observers are told when a scan starts and when it ends.
 */
public class ProcessManager {
    public Context mContext;
    /**
     * Observers are keyed by flag, so registering a second observer under the same flag replaces
     * the first.
     */
    public HashMap<String, BigFileCallbacks.RunningAppsObserver> observers = new HashMap<>();
    /**
     * Replaced as a whole by each finished scan; it stays empty until the first scan finishes.
     */
    public List<RunningProcessInfo> runningAppList = new ArrayList<>();
    /**
     * False from the start of a scan until its result has been stored.
     */
    public boolean scanEnd;

    public ProcessManager(Context context) {
        mContext = context;
    }

    public void registerObserver(String flag, BigFileCallbacks.RunningAppsObserver observer) {
        observers.put(flag, observer);
    }

    public void unregisterObserver(String flag) {
        observers.remove(flag);
    }

    public boolean isScanEnd() {
        return scanEnd;
    }

    public List<RunningProcessInfo> getRunningAppList() {
        return runningAppList;
    }

    /**
     * The result is dropped when the provider reaches the event first.
     */
    public void startScanRunningApps(LifecycleProvider<FragmentEvent> provider, FragmentEvent event) {
        // Cleared before the observers are told, so any of them that checks isScanEnd sees the
        // scan as running.
        scanEnd = false;
        // Iterates a copy, so an observer may unregister itself inside its callback without
        // breaking the loop.
        for (BigFileCallbacks.RunningAppsObserver observer : new ArrayList<>(observers.values())) {
            observer.onStart();
        }
        // The scan runs on an IO thread, and the result is delivered on the main thread where the
        // observers touch views.
        Observable.fromCallable(this::scanRunningApps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(event))
                .subscribe(list -> {
                    // The list is stored before the observers are called, so getRunningAppList
                    // already returns it inside onFinish.
                    runningAppList = list;
                    scanEnd = true;
                    for (BigFileCallbacks.RunningAppsObserver observer : new ArrayList<>(observers.values())) {
                        observer.onFinish(list);
                    }
                });
    }

    /**
     * Skips this app and processes of packages that are not installed.
     */
    private List<RunningProcessInfo> scanRunningApps() {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager packageManager = mContext.getPackageManager();
        // Keyed by package, so processes that share a package add to one entry; the linked map
        // keeps the order in which packages are first seen.
        LinkedHashMap<String, RunningProcessInfo> apps = new LinkedHashMap<>();
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // The system can return null here; an empty list is returned in that case.
        if (processes == null) {
            return new ArrayList<>();
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pkgList == null) {
                continue;
            }
            for (String packageName : process.pkgList) {
                // Skips this app's own package.
                if (packageName.equals(mContext.getPackageName())) {
                    continue;
                }
                RunningProcessInfo info = apps.get(packageName);
                if (info == null) {
                    try {
                        // Resolves the label only the first time a package is seen; a package the
                        // package manager cannot find throws and is skipped.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        info = new RunningProcessInfo();
                        info.appName = applicationInfo.loadLabel(packageManager).toString();
                        apps.put(packageName, info);
                    } catch (PackageManager.NameNotFoundException e) {
                        continue;
                    }
                }
                // getTotalPss is in kilobytes and the factor 1024 makes bytes, so 20480 kB adds
                // 20971520. A process that lists several packages adds its whole PSS to each of
                // them.
                info.usedMemory += activityManager.getProcessMemoryInfo(new int[]{process.pid})[0].getTotalPss() * 1024L;
            }
        }
        return new ArrayList<>(apps.values());
    }
}
