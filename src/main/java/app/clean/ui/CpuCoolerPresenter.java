/*
 * Feeds the CPU-cooler view a temperature and a list of apps. initData must run first: it takes
 * the three managers from ManagerFactory using the view's activity. startScan pushes the current
 * battery temperature, then the running-app list, registering observers under FLAG so later
 * changes refresh the view. A null or empty running list falls back to installed apps, sampling a
 * random number of them when there are many. onPresenterDestroy unregisters all three observers
 * under the same FLAG.
 */
package app.clean.ui;

import android.content.Context;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CpuCoolerPresenter extends BasePresenter<CpuCoolerView> {

    /**
     * Observer tag shared by every register and unregister call.
     */
    public final String FLAG = StringDecryptor.decrypt("ID84cTQuISIgPA==");

    public Context mContext;
    public BatteryManager batteryManager;
    public ProcessManager processManager;
    public AppManager appManager;

    public BigFileCallbacks.BatteryObserver batteryObserver;
    public BigFileCallbacks.RunningAppsObserver runningAppsObserver;
    public BigFileCallbacks.InstallAppsObserver installAppsObserver;


    /**
     * Installed-app lists up to this size are used whole; larger ones are sampled down to at least
     * this many.
     */
    public final int MIN_COUNT = 5;

    public CpuCoolerPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }

    public void startScan() {
        scanCpuCoolerTemperature();
        scanRunningAppsInfo();
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        batteryManager.unregisterObserver(FLAG);
        processManager.unregisterObserver(FLAG);
        appManager.unregisterObserver(FLAG);
    }

    /**
     * Restarts both manager scans bound to the fragment's DESTROY event; results arrive through
     * whichever observers are registered.
     */
    public void retryScan() {
        processManager.startScanRunningApps(getProvider(), FragmentEvent.DESTROY);
        appManager.startScanInstallApps(getProvider(), FragmentEvent.DESTROY);
    }



    private void scanCpuCoolerTemperature() {
        batteryObserver = new BigFileCallbacks.BatteryObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onChange(int temperature, double temperatureCentigrate) {
                viewModel.refreshCpuTemperature(temperatureCentigrate);
            }
        };

        // Initial reading so the view has a value before the first change callback.
        Double temperature = batteryManager.getBatteryTemperature();
        viewModel.refreshCpuTemperature(temperature);

        batteryManager.registerObserver(FLAG, batteryObserver);
    }

    private void scanInstallAppsInfo() {
        installAppsObserver = new BigFileCallbacks.InstallAppsObserver() {
            @Override
            public void onStart() {
                // Passing null makes the view receive a null app list while the scan runs.
                refreshInstallAppsInfo(null);
            }

            @Override
            public void onFinish(List<InstalledAppInfo> appInfoList) {
                refreshInstallAppsInfo(appInfoList);
            }

            @Override
            public void onFinishIncludeSys(List<InstalledAppInfo> appInfoList) {

            }
        };

        // When the scan has already finished, its list is shown at once instead of waiting for the
        // observer.
        if (appManager.isScanEndingInstallApps()) {
            List<InstalledAppInfo> installAppList = appManager.getInstallAppList();
            refreshInstallAppsInfo(installAppList);
        }

        // 注册监听
        appManager.registerObserver(FLAG, installAppsObserver);
    }

    private void refreshInstallAppsInfo(List<InstalledAppInfo> appInfoList) {
        ArrayList<CoolerAppInfo> appInfos = buildCpuCoolerAppInfoByAppInfo(appInfoList);
        viewModel.refreshApps(appInfos);
    }

    private void scanRunningAppsInfo() {
        runningAppsObserver = new BigFileCallbacks.RunningAppsObserver() {
            @Override
            public void onStart() {
                // Null here makes refreshRunningAppsInfo start the installed-app fallback.
                refreshRunningAppsInfo(null);
            }

            @Override
            public void onFinish(List<RunningProcessInfo> processes) {
                refreshRunningAppsInfo(processes);
            }
        };

        if (processManager.isScanEnd()) {
            List<RunningProcessInfo> processes = processManager.getRunningAppList();
            refreshRunningAppsInfo(processes);
        }

        // 注册监听
        processManager.registerObserver(FLAG, runningAppsObserver);
    }

    /**
     * A null or empty result switches to installed apps, and each such call registers the install
     * observer again under FLAG.
     */
    private void refreshRunningAppsInfo(List<RunningProcessInfo> processes) {
        ArrayList<CoolerAppInfo> appInfos = buildCpuCoolerAppInfoByProcessInfo(processes);
        if (appInfos == null || appInfos.isEmpty()) {
            scanInstallAppsInfo();
        } else {
            viewModel.refreshApps(appInfos);
        }
    }

    /**
     * 通过进程信息封装
     */
    private ArrayList<CoolerAppInfo> buildCpuCoolerAppInfoByProcessInfo(List<RunningProcessInfo> processList) {
        // 所有运行过的进程为空
        if (processList == null || processList.isEmpty()) {
            return null;
        }

        ArrayList<CoolerAppInfo> resultList = new ArrayList<>();
        for (RunningProcessInfo info : processList) {
            CoolerAppInfo coolerAppInfo = CoolerAppInfo.appProcess2It(info);
            resultList.add(coolerAppInfo);
        }
        return resultList;
    }

    /**
     * 防止运行中的进程为空通过安装的应用来封装
     */
    private ArrayList<CoolerAppInfo> buildCpuCoolerAppInfoByAppInfo(List<InstalledAppInfo> appInfoList) {
        // 安装的应用列表为空
        if (appInfoList == null || appInfoList.isEmpty()) {
            return null;
        }

        ArrayList<CoolerAppInfo> resultList = new ArrayList<>();
        if (appInfoList.size() <= MIN_COUNT) {
            for (InstalledAppInfo info : appInfoList) {
                CoolerAppInfo coolerAppInfo = CoolerAppInfo.appInfo2It(info);
                resultList.add(coolerAppInfo);
            }
        } else {
            // realSize lies between MIN_COUNT and size minus one. Example: 8 apps give nextInt(3),
            // so 0 to 2, and realSize 5 to 7.
            int realSize = new Random().nextInt(appInfoList.size() - MIN_COUNT) + MIN_COUNT;
            // 先随机打乱
            List<Integer> indexList = new ArrayList<>();
            for (int i = 0; i < realSize; i++) {
                indexList.add(i);
            }
            // Shuffling indexes 0 to realSize minus one takes the first realSize apps in random
            // order.
            Collections.shuffle(indexList);
            // 依次封装返回
            for (Integer index : indexList) {
                CoolerAppInfo coolerAppInfo = CoolerAppInfo.appInfo2It(appInfoList.get(index));
                resultList.add(coolerAppInfo);
            }
        }
        return resultList;
    }


    @Override
    public void initData() {
        // The managers need the activity as context, so the scan methods depend on this having
        // run.
        mContext = viewModel.getActivity();
        batteryManager = ManagerFactory.getInstance(mContext).getBatteryManager();
        processManager = ManagerFactory.getInstance(mContext).getProcessManager();
        appManager = ManagerFactory.getInstance(mContext).getAppManager();
    }



}
