package app.clean.ui;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import h.w.a.b;
import h.w.a.f.c;

import j.a.d1.c.i0;
import j.a.d1.c.p0;
import j.a.d1.d.f_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves the chosen compressed pictures over the photos they were made from, off the main thread,
 * reporting start, each saved picture, error and completion to the result page.
 */
public class CompressResultPresenter extends BasePresenter<CompressResultView> {

    public CompressResultPresenter(b<c> provider) {
        super(provider);
    }

    @Override
    public void initData() {
    }

    public void copyFolder(Context context, List<CompressedPicture> list) {
        final List<CompressedPicture> pictures = new ArrayList<>(list);
        i0.<CompressItem>a(k0 -> {
            for (int i = 0; i < pictures.size(); i++) {
                CompressedPicture picture = pictures.get(i);
                if (!FileUtils.copy(picture.mPath, picture.mOriginalPath)) {
                    throw new IOException(picture.mOriginalPath);
                }
                picture.mPath = picture.mOriginalPath;
                k0.onNext(new CompressItem(i + 1, picture));
            }
            k0.onComplete();
        }).b(j.a.d1.n.b.b())
                .a(j.a.d1.a.e.b.b())
                .a(getProvider().<CompressItem>bindUntilEvent(c.DESTROY))
                .a(new p0<CompressItem>() {
                    @Override
                    public void onSubscribe(f_2 d) {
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

    public void deleteCacheFile(Context context) {
        ImageCompressor.deleteCacheFile(context);
    }
}
