/*
 * Runs the image-compression screen for a CompressView. A one-time photo scan turns files into
 * CompressedPicture items, and bitmapListCompress runs ImageCompressor on an io thread, delivering
 * CompressItem results on the main thread into compressBeanList; isStopCompress or dispose end a
 * run early. Every list update ends in refreshImageData. initData must run before a compression
 * run, since it creates compressBeanList.
 */
package app.clean.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CompressPresenter extends BasePresenter2<CompressView> {

  /**
   * Guards the scan callback so only its first list is converted and shown; later callbacks are
   * ignored.
   */
  public boolean mIsInit = false;
  public List<CompressedPicture> compressBeanList;
  public static final String TAG = ScanPresenter.class.getName();
  /**
   * Volatile, so the stop check returns a value written from another thread.
   */
  public volatile boolean isStopCompress;

  public CompressPresenter(LifecycleProvider<ActivityEvent> lifecycle) {
    super(lifecycle);
  }
  private void scanImageData() {
    CleanManager2.getInstance().loadCleanFileData(FileTypes.TYPE_PHOTO, new BigFileCallbacks.FileObserver() {
      @Override
      public void onFileInfoList(final int type, List<FileInfo> infoList, long fileSize) {
        // The conversion runs on the callback's own thread; only the view update is posted to the
        // main looper.
        if (!mIsInit) {
          final LoadCallback loadCallback = new LoadCallback(type, infoList, null);
          final List<CompressedPicture> pictures = new ArrayList<>();
          PictureManager.getInstance().getPicturesData(loadCallback.mInfoList,pictures);
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              // Skips the refresh once the view is detached or its activity is finishing.
              if(viewModel != null&&!viewModel.getActivity().isFinishing()) {
                refreshImageData(pictures,false);
              }
            }
          });
          mIsInit = true;
        }
      }

      @Override
      public void onFileInfo(int type, FileInfo fileInfo) {
      }

      @Override
      public void onFileInfoLoading(final int type, final long total) {
      }

      @Override
      public void onFinish() {
      }
    });
  }

  public interface CancelCallback {
    void call();
  }


  /**
   * Copies the list before refreshing, so the view holds its own list object instead of the
   * caller's.
   */
  public void showSaveResultCompressData(List<CompressedPicture> bitmap) {
    List<CompressedPicture> listArr = new ArrayList<>();
    listArr.addAll(bitmap);
    refreshImageData(listArr, false);
  }

  public long getReducingSize() {
    return ImageCompressor.getReducingSize();
  }

  @Override
  public void initData() {
    compressBeanList = new ArrayList<>();
  }

  public void deleteCacheFile(Context context){
    ImageCompressor.deleteCacheFile(context);
  }
  /**
   * beanList must not be empty, since onSubscribe reads its first element.
   */
  public void bitmapListCompress(final List<CompressedPicture> beanList, final Context context,
      ImageCompressor.StorageLackingsListener listener) {
    final long startTime = System.currentTimeMillis();
    // Reset before each run so the stop check starts false, even if an earlier run was stopped.
    isStopCompress = false;
     ImageCompressor.bitmapListCompress(
         beanList, context,
          new ImageCompressor.StopCompressListener() {
            @Override
            public boolean isStop() {
              Log.e(TAG, StringDecryptor.decrypt("hsv7y8bji9Lli+KdhczihNH0") + isStopCompress);
              return isStopCompress;
            }
          },
          listener)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<CompressItem>() {
           @Override
           public void onError(@NonNull Throwable t) {
             Log.e(TAG, String.valueOf(t.getMessage()));
             if(viewModel !=null){
               viewModel.onCompressError(t);
             }
           }

           @Override
           public void onSubscribe(@NonNull Disposable d) {
             mCompressDisposable = d;
             Log.e(TAG, StringDecryptor.decrypt("htPty9Dqi+DuiduH"));
             // Cleared here so the list holds only this run's results; reported position 1
             // announces the first picture.
             compressBeanList.clear();
             if(viewModel !=null){
               viewModel.onCompressStart(new CompressItem(1, beanList.get(0)));
             }
           }

           @Override
           public void onComplete() {
             Log.e(TAG, StringDecryptor.decrypt("huHmycvIi8DpiO++"));
             long allTime = System.currentTimeMillis() - startTime;
             Log.e(TAG, StringDecryptor.decrypt("he/WyePJiPnT") + allTime + StringDecryptor.decrypt("EA=="));
             if(viewModel != null){
               viewModel.onCompressComplete();
             }
           }

           @Override
           public void onNext(@NonNull CompressItem item) {
             if(item != null){
               Log.e(TAG, StringDecryptor.decrypt("htjfy9ntiOb1icuC") +item.position + StringDecryptor.decrypt("htPN"));
               if(viewModel !=null){
                 viewModel.onCompressNext(item);
               }
               // Appended after the view is notified, so updateCompressData() later shows every
               // picture compressed in this run.
               compressBeanList.add(item.bean);
             }
           }
         });
  }

  public List<CompressedPicture> getCompressBeanList() {
    return compressBeanList ;
  }

  /**
   * Passes compressBeanList itself, not a copy, and marks the update as a refresh.
   */
  public void updateCompressData() {
    refreshImageData(getCompressBeanList(), true);
  }

  public void updateCompressData(List<CompressedPicture> list,boolean isRefresh) {
    List<CompressedPicture> listArr = new ArrayList<>();
    listArr.addAll(list);
    refreshImageData(listArr,isRefresh);
  }

  public void startScanImageData() {
    scanImageData();
  }

  public Disposable mCompressDisposable;
  /**
   * Cancels a running compression through the disposable stored in onSubscribe; without a run, or
   * after it ends, nothing happens.
   */
  public void dispose() {
    if(mCompressDisposable != null){
      if(!mCompressDisposable.isDisposed()){
        mCompressDisposable.dispose();
      }
    }
  }

  /**
   * A null list yields total 0 and a null list for the view; otherwise the total is the sum of
   * getFileSize over all items.
   */
  public void refreshImageData(List<CompressedPicture> list,boolean isRefresh) {
    if(viewModel == null){
      return;
    }
    long size = 0;
    if (list == null) {
      viewModel.refreshImageData(size,null,isRefresh);
      return;
    }
    long compressionSize = 0;
    // 累加图片大小
    for (CompressedPicture bean : list) {
      compressionSize += bean.getFileSize();
    }
    // For example, 1000 + 2500 gives 3500.
    size = compressionSize;
    viewModel.refreshImageData(size,list,isRefresh);
  }
}
