/*
 * Callbacks for junk-scan results: sizes with their picture or big-file lists, plus refresh
 * signals for voice and video.
 */
package app.clean.ui;

import java.util.List;

public interface JunkScanView extends ActivityProvider {

    void refreshWXClean(long size);

    void refreshSameImg(long size, List<CompressedPicture> list);

    void refreshBigFile(long size, List<BigFileInfo> list);

    void refreshVoice();

    void refreshVideo();

}
