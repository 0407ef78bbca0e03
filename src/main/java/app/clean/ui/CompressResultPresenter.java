/*
 * Copies each compressed picture over its original file on an IO thread and reports to the view on
 * the main thread. The list is copied first, so later changes to the caller's list do not reach
 * the running job. A failed copy throws, which ends the stream through onError, and the
 * subscription is tied to the fragment's DESTROY event. Every view callback checks viewModel for
 * null before calling it.
 */
package app.clean.ui;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves the chosen compressed pictures over the photos they were made from, off the main thread,
 * reporting start, each saved picture, error and completion to the result page.
 */
public class CompressResultPresenter extends BasePresenter<CompressResultView> {

    public CompressResultPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }

    @Override
    public void initData() {
    }

    public void copyFolder(Context context, List<CompressedPicture> list) {
        final List<CompressedPicture> pictures = new ArrayList<>(list);
        Observable.<CompressItem>create(emitter -> {
            for (int i = 0; i < pictures.size(); i++) {
                CompressedPicture picture = pictures.get(i);
                // A false result from FileUtils.copy ends the rest of the batch: the IOException
                // carries the original path and arrives in onError.
                if (!FileUtils.copy(picture.mPath, picture.mOriginalPath)) {
                    throw new IOException(picture.mOriginalPath);
                }
                // After the copy the picture points at its original path, so the view receives the
                // saved location rather than the cache copy.
                picture.mPath = picture.mOriginalPath;
                // Position counts from 1; for three pictures the view sees 1 of 3, 2 of 3, 3 of 3.
                emitter.onNext(new CompressItem(i + 1, picture));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().<CompressItem>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Observer<CompressItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs at subscription, on the thread that called copyFolder, before any
                        // picture is copied.
                        if (viewModel != null) {
                            viewModel.onSaveCompressImageStart();
                        }
                    }

                    @Override
                    public void onNext(CompressItem item) {
                        if (viewModel != null) {
                            viewModel.onSaveCompressImageNext(item.bean, item.position, pictures.size());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (viewModel != null) {
                            viewModel.onSaveCompressImageError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (viewModel != null) {
                            viewModel.onSaveCompressImageComplete();
                        }
                    }
                });
    }

    /**
     * Removes the whole compress cache folder through ImageCompressor.
     */
    public void deleteCacheFile(Context context) {
        ImageCompressor.deleteCacheFile(context);
    }
}
