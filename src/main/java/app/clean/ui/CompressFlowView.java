/*
 * Callbacks for two flows a view follows: saving compressed images (start, progress as current of
 * total, complete, error) and compressing them (start, next, complete, error), plus image-list
 * refreshes with a total size.
 */
package app.clean.ui;

import java.util.List;

public interface CompressFlowView extends ActivityProvider {

    void onSaveCompressImageStart();

    void onSaveCompressImageComplete();

    void onSaveCompressImageNext(CompressedPicture compressedPicture, int current, int total);

    void onSaveCompressImageError(Throwable e);

    void refreshImageData(long totalSize, List<CompressedPicture> compressedPictureList, boolean isRefresh);

    void onCompressError(Throwable t);

    void onCompressNext(CompressItem compressItem);

    void onCompressComplete();

    void onCompressStart(CompressItem compressItem);
}
