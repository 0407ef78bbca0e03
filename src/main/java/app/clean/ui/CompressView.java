/*
 * Callbacks a view receives while pictures compress: start, each result, completion or error, plus
 * image-list refreshes with total size.
 */
package app.clean.ui;

import java.util.List;

public interface CompressView extends ActivityProvider {
    void onCompressError(Throwable t);

    void onCompressNext(CompressItem compressItem);

    void onCompressComplete();

    void onCompressStart(CompressItem compressItem);

    void refreshImageData(long totalSize,List<CompressedPicture> compressedPictureList,boolean isRefresh);
}
