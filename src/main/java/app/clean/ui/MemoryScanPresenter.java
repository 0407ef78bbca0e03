package app.clean.ui;

import android.content.Context;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MemoryScanPresenter extends BasePresenter<MemoryScanView> {

    public final String FLAG =StringDecryptor.decrypt("LiogYSU4");

    public Context mContext;
    public final int MIN_COUNT = 5;

    public ProcessManager processManager;

    public AppManager appManager;

    public BigFileCallbacks.RunningAppsObserver runningAppsObserver;
    public BigFileCallbacks.InstallAppsObserver installAppsObserver;

    public MemoryScanPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }

    @Override
    public void initData() {
        mContext = viewModel.getActivity();
        processManager = ManagerFactory.getInstance(mContext).getProcessManager();
        appManager = ManagerFactory.getInstance(mContext).getAppManager();
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        appManager.unregisterObserver(FLAG);
        processManager.unregisterObserver(FLAG);
    }

    public void retryScan(){
        processManager.startScanRunningApps(getProvider(), FragmentEvent.DESTROY);
        appManager.startScanInstallApps(getProvider(), FragmentEvent.DESTROY);
    }

    public void startScan(){
        scanRunningAppsInfo();
    }

    private void scanRunningAppsInfo() {
        runningAppsObserver = new BigFileCallbacks.RunningAppsObserver() {
            @Override
            public void onFinish(List<RunningProcessInfo> processes) {
                refreshRunningAppsInfo(processes);
            }

            @Override
            public void onStart() {
                refreshRunningAppsInfo(null);
            }
        };
        if(processManager.isScanEnd()){
            refreshRunningAppsInfo(processManager.getRunningAppList());
        }
        processManager.registerObserver(FLAG, runningAppsObserver);
    }

    private void scanInstallAppsInfo() {
        installAppsObserver = new BigFileCallbacks.InstallAppsObserver() {
            @Override
            public void onFinish(List<InstalledAppInfo> processes) {
                refreshInstallAppsInfo(processes);
            }

            @Override
            public void onStart() {
                refreshInstallAppsInfo(null);
            }

            @Override
            public void onFinishIncludeSys(List<InstalledAppInfo> processes) {

            }
        };
        if(appManager.isScanEndingInstallApps()){
            refreshInstallAppsInfo(appManager.getInstallAppList());
        }
        appManager.registerObserver(FLAG, installAppsObserver);
    }

    private void refreshRunningAppsInfo(List<RunningProcessInfo> processes) {
        ArrayList<MemoryAppInfo> memoryAppInfos = buildMemoryAppInfoByProcessInfo(processes);
        if(memoryAppInfos == null || memoryAppInfos.isEmpty()){
            //如果没有运行中app使用已安装的
            scanInstallAppsInfo();
            return;
        }
        viewModel.refreshTotalSize(sumMemorySize(memoryAppInfos));
        viewModel.refreshApps(memoryAppInfos);
    }

    private void refreshInstallAppsInfo(List<InstalledAppInfo> installedAppInfos) {
        ArrayList<MemoryAppInfo> memoryAppInfos = buildMemoryAppInfoByAppInfo(installedAppInfos);

        viewModel.refreshTotalSize(sumMemorySize(memoryAppInfos));
        viewModel.refreshApps(memoryAppInfos);
    }

    private ArrayList<MemoryAppInfo> buildMemoryAppInfoByAppInfo(List<InstalledAppInfo> appInfos){
        if(appInfos == null || appInfos.isEmpty()){
            return null;
        }

        ArrayList<MemoryAppInfo> datas = new ArrayList<>();
        if(appInfos.size() <= MIN_COUNT){
            for (InstalledAppInfo appInfo : appInfos) {
                MemoryAppInfo memoryAppInfo = MemoryAppInfo.appInfo2It(appInfo);
                datas.add(memoryAppInfo);
            }
        }else{
            int randomNum= MIN_COUNT + new Random().nextInt(appInfos.size() - MIN_COUNT);
            List<Integer> indexList=new ArrayList<>();
            for (int i=0;i< randomNum;i++) {
                indexList.add(i);
            }
            Collections.shuffle(indexList);
            for (Integer row : indexList) {
                MemoryAppInfo memoryAppInfo = MemoryAppInfo.appInfo2It(appInfos.get(row));
                datas.add(memoryAppInfo);
            }
        }
        return datas;
    }

    private ArrayList<MemoryAppInfo> buildMemoryAppInfoByProcessInfo(List<RunningProcessInfo> processes){
        if(processes == null || processes.isEmpty()){
            return null;
        }

        ArrayList<MemoryAppInfo> datas = new ArrayList<>();
        for (RunningProcessInfo process : processes) {
            MemoryAppInfo memoryAppInfo = MemoryAppInfo.appProcess2It(process);
            datas.add(memoryAppInfo);
        }
        return datas;
    }

    private long sumMemorySize(ArrayList<MemoryAppInfo> appInfos){
        long totalMemorySize = 0;
        if(appInfos == null || appInfos.isEmpty()){
            return totalMemorySize;
        }
        for (MemoryAppInfo appInfo : appInfos) {
            totalMemorySize += appInfo.getUsedMemory();
        }
        return totalMemorySize;
    }
}
