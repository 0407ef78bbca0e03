package app.clean.ui;

import java.util.List;

public interface ImageScanView extends BaseView {
    void refreshListOnProgress(ScanProgress scanProgress, List<CompressedPicture> list);

    void refreshListInEnd(List<CompressedPicture> list);
}
