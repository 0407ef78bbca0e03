/*
 * startScanInstallApps clears the done flag and calls onStart on every observer. It then runs
 * scanInstallApps on an io thread and receives the list on the main thread, where both list fields
 * are replaced and the flag is set before observers hear the result. The lists, the flag and the
 * observer map are shared fields, changed on the thread that calls startScanInstallApps and on the
 * main thread; getInstallAppList gives an empty list until a scan has finished.
 */
package app.clean.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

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
 * Installed apps the launcher can open (this app left out), one per package, scanned off the
 * main thread. Observers are told when a scan starts and when it ends: onFinish with the apps
 * that are not system apps, onFinishIncludeSys with all of them.
 */
public class AppManager {
    public Context mContext;
    /**
     * Keyed by flag; registering again under the same flag replaces the earlier observer.
     */
    public HashMap<String, BigFileCallbacks.InstallAppsObserver> observers = new HashMap<>();
    /**
     * Replaced with a new list at each scan rather than changed in place, so a caller holding an
     * older list keeps the older result.
     */
    public List<InstalledAppInfo> installAppList = new ArrayList<>();
    public List<InstalledAppInfo> installAppListIncludeSys = new ArrayList<>();
    /**
     * False before any scan and from the start of each scan until its result is stored.
     */
    public boolean scanEndingInstallApps;

    public AppManager(Context context) {
        mContext = context;
    }

    public void registerObserver(String flag, BigFileCallbacks.InstallAppsObserver observer) {
        observers.put(flag, observer);
    }

    public void unregisterObserver(String flag) {
        observers.remove(flag);
    }

    public boolean isScanEndingInstallApps() {
        return scanEndingInstallApps;
    }

    public List<InstalledAppInfo> getInstallAppList() {
        return installAppList;
    }

    /**
     * The result is dropped when the provider reaches the event first.
     */
    public void startScanInstallApps(LifecycleProvider<FragmentEvent> provider, FragmentEvent event) {
        scanEndingInstallApps = false;
        // Iterating over a copy lets an observer register or unregister from inside its callback
        // without upsetting this loop.
        for (BigFileCallbacks.InstallAppsObserver observer : new ArrayList<>(observers.values())) {
            observer.onStart();
        }
        Observable.fromCallable(this::scanInstallApps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(event))
                .subscribe(list -> {
                    // Example: a scan finding 5 apps, 2 of them system apps, leaves 5 in
                    // installAppListIncludeSys and 3 in installAppList.
                    installAppListIncludeSys = list;
                    installAppList = new ArrayList<>();
                    for (InstalledAppInfo info : list) {
                        if (!info.isSystem) {
                            installAppList.add(info);
                        }
                    }
                    scanEndingInstallApps = true;
                    for (BigFileCallbacks.InstallAppsObserver observer : new ArrayList<>(observers.values())) {
                        // Each observer hears onFinish before onFinishIncludeSys.
                        observer.onFinish(installAppList);
                        observer.onFinishIncludeSys(installAppListIncludeSys);
                    }
                });
    }

    private List<InstalledAppInfo> scanInstallApps() {
        PackageManager packageManager = mContext.getPackageManager();
        // Only launcher entry activities are queried, so apps with no launcher icon never appear.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LinkedHashMap<String, InstalledAppInfo> apps = new LinkedHashMap<>();
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            // This app is left out, and a package with two launcher activities is kept once; the
            // LinkedHashMap keeps the first entry, in query order.
            if (applicationInfo.packageName.equals(mContext.getPackageName()) || apps.containsKey(applicationInfo.packageName)) {
                continue;
            }
            InstalledAppInfo info = new InstalledAppInfo();
            info.appName = applicationInfo.loadLabel(packageManager).toString();
            // The FLAG_SYSTEM bit decides which apps are dropped from installAppList.
            info.isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            apps.put(applicationInfo.packageName, info);
        }
        return new ArrayList<>(apps.values());
    }
}
