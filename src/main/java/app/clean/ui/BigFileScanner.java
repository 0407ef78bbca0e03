package app.clean.ui;

import android.content.Context;
import android.os.Environment;

import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 扫描外部存储中的大文件，并通知已注册的观察者
 */
public class BigFileScanner {

    public boolean isScanEnd = false;
    public CopyOnWriteArrayList<BigFileInfo> bigFileList;
    public HashMap<String, BigFileCallbacks.BigFileObserver> bigFileObservers;

    public final float DEFAULT_FILE_SIZE = 1.048576E07F;

    public boolean isScanEnd() {
        return isScanEnd;
    }

    public BigFileScanner(Context context) {
        this.bigFileList = new CopyOnWriteArrayList<>();
        this.bigFileObservers = new HashMap<>();
    }

    private ArrayList<BigFileInfo> getBigFileInfo() {
        String state = Environment.getExternalStorageState();
        ArrayList<BigFileInfo> tempList = new ArrayList<>();
        if (!StringDecryptor.decrypt("").equals(state)) {
            return tempList;
        }

        File dir = Environment.getExternalStorageDirectory();
        String rootPath = dir.getPath();

        if (!dir.isDirectory()) {
            return tempList;
        }

        File[] files = dir.listFiles();
        if (files == null) {
            return tempList;
        }

        for (int i = 0; i < files.length; i++) {
            getFileSize(tempList, rootPath, files[i]);
        }

        return tempList;
    }

    private Observable<ArrayList<BigFileInfo>> getBigFileInfoObservable() {
        return Observable.create(new ObservableOnSubscribe<ArrayList<BigFileInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<BigFileInfo>> emitter) throws Exception {
                ArrayList<BigFileInfo> datas = getBigFileInfo();
                emitter.onNext(datas);
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    private long getFileSize(ArrayList<BigFileInfo> fileInfoList, String rootPath, File file) {
        long size = 0;

        size += file.length();

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {

                // 递归 统计子目录
                for (File child : files) {
                    size += getFileSize(fileInfoList, rootPath, child);
                }
            }
        }

        // 只记录大于DEFAULT_FILE_SIZE的文件
        if (size > DEFAULT_FILE_SIZE && !file.isDirectory() && file.isFile()) {
            BigFileInfo bigFileInfo = new BigFileInfo();
            bigFileInfo.setFileName(file.getName());

            String filePath = file.getPath();
            if (filePath.startsWith(rootPath)) {
                filePath = filePath.substring(rootPath.length());
            }
            bigFileInfo.setFilePath(filePath);
            bigFileInfo.setFileSize(size);

            fileInfoList.add(bigFileInfo);
        }

        return size;
    }

    public void startScanBigFile(boolean autoDestroy, LifecycleProvider lifecycle, Object lifecycleEvent) {
        isScanEnd = false;
        bigFileList.clear();

        for (Map.Entry<String, BigFileCallbacks.BigFileObserver> stringBigFileObserverEntry : bigFileObservers.entrySet()) {
            BigFileCallbacks.BigFileObserver observer = stringBigFileObserverEntry.getValue();
            observer.onStart();
        }

        Observable<ArrayList<BigFileInfo>> bigFileInfoObservable = getBigFileInfoObservable();
        if (autoDestroy) {
            bigFileInfoObservable = bigFileInfoObservable.compose(lifecycle.bindUntilEvent(lifecycleEvent));
        }

        bigFileInfoObservable
                .subscribe(new Consumer<ArrayList<BigFileInfo>>() {
                    @Override
                    public void accept(ArrayList<BigFileInfo> data) throws Exception {
                        bigFileList.clear();
                        bigFileList.addAll(data);
                        isScanEnd = true;
                        for (Map.Entry<String, BigFileCallbacks.BigFileObserver> stringBigFileObserverEntry : bigFileObservers.entrySet()) {
                            BigFileCallbacks.BigFileObserver observer = stringBigFileObserverEntry.getValue();
                            observer.onFinish(data);
                        }
                    }
                });
    }

    public ArrayList<BigFileInfo> getBigFileInfoList() {
        ArrayList<BigFileInfo> result = new ArrayList<>();
        result.addAll(this.bigFileList);
        return result;
    }

    public List<BigFileInfo> getBigFileInfoList(int size) {
        List<BigFileInfo> result = new ArrayList<>();
        List<BigFileInfo> sorted = getBigFileInfoList();
        Collections.sort(sorted);

        if (sorted.size() > size) {
            result.addAll(sorted.subList(0, size));
        } else {
            result.addAll(sorted);
        }

        return result;
    }

    public void deleteBigFile(List<BigFileInfo> tempList) {
        delBigFilesObservable(tempList)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        EventBus.getDefault().post(new BigFilesChangedEvent(tempList));

                        for (Map.Entry<String, BigFileCallbacks.BigFileObserver> stringBigFileObserverEntry : bigFileObservers.entrySet()) {
                            BigFileCallbacks.BigFileObserver observer = stringBigFileObserverEntry.getValue();
                            observer.onDelete(getBigFileInfoList());
                        }
                    }
                });
    }

    public Observable<Boolean> deleteBigFileThenReturn(List<BigFileInfo> tempList) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Throwable {
                if (delFiles(tempList)) {
                    emitter.onNext(true);
                }else {
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void unregisterObserver(String id) {
        this.bigFileObservers.remove(id);
    }

    public void registerObserver(String id, BigFileCallbacks.BigFileObserver bigFileObserver) {
        this.bigFileObservers.put(id, bigFileObserver);
    }

    public Observable<Boolean> delBigFilesObservable(List<BigFileInfo> tempList) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                if (delFiles(tempList)) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private boolean delFiles(List<BigFileInfo> tempList) {
        if (tempList == null) {
            return false;
        }
        File dir = Environment.getExternalStorageDirectory();

        if (!dir.isDirectory()) {
            return false;
        }

        boolean deleted = true;
        for (BigFileInfo bigFile : tempList) {
            String absoluteFilePath = dir.getPath() + bigFile.getFilePath();
            if (!FileUtils2.deleteFile(absoluteFilePath)) {
                deleted = false;
                continue;
            }

            // 必须采用逆序
            for (int i = bigFileList.size() - 1; i >= 0; --i) {
                BigFileInfo bigFileInfo = bigFileList.get(i);
                if (bigFile.getFilePath().equals(bigFileInfo.getFilePath())) {
                    bigFileList.remove(i);
                }
            }
        }

        return deleted;
    }
}
