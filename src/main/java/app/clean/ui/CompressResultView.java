/*
 * Callbacks a view gets while pictures are saved: start, error, per-picture progress, completion.
 */
package app.clean.ui;

public interface CompressResultView extends ActivityProvider {


    void onSaveCompressImageStart();
    void onSaveCompressImageError(Throwable e);
    void onSaveCompressImageNext(CompressedPicture picture, int currentProgress, int totalProgress);
    void onSaveCompressImageComplete();



}
