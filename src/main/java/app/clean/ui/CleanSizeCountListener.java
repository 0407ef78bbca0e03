package app.clean.ui;

/**
 * Runs when a count animation ends. If the total changed meanwhile, it counts again from the last
 * shown size to the new total, over the given time.
 */
public class CleanSizeCountListener implements NumberAnimator.EndListener {


    public final TencentCleanFragment fragment;
    public final long time;

    public CleanSizeCountListener(TencentCleanFragment fragment, long time) {
        this.fragment = fragment;
        this.time = time;
    }

    @Override
    public void onAnimStart(float from, float to) {
    }

    @Override
    public void onEndFinish(float end) {
        // The page is already destroyed, so its views are left alone.
        if (fragment.mIsDestroy) {
            return;
        }
        if (fragment.mLastSize != fragment.mTotalSize) {
            FileSizeFormatter.FileSize totalSize = FileSizeFormatter.formatFileSize(fragment.mTotalSize);
            FileSizeFormatter.FileSize lastSize = FileSizeFormatter.formatFileSize(fragment.mLastSize);
            fragment.mWaitCleanSize.withFromNumber(Float.parseFloat(lastSize.mSize));
            // The unit changed, e.g. 900 KB to 1.2 MB, so counting from 900 would run downward.
            // The count restarts from 1 in the new unit.
            if (!fragment.mWaitCleanUnit.getText().toString().equals(totalSize.mUnit.mShortValue)) {
                fragment.mWaitCleanSize.withFromNumber(1);
                fragment.mWaitCleanUnit.setText(totalSize.mUnit.mShortValue);
            }
            fragment.mWaitCleanSize.setText(totalSize.mSize);
            fragment.mWaitCleanSize.withToNumber(Float.parseFloat(totalSize.mSize));
            fragment.mWaitCleanSize.setDuration(time);
            fragment.mWaitCleanSize.start();
            // Records the shown total, so a later end animates only when the total differs again.
            fragment.mLastSize = fragment.mTotalSize;
        }
    }

}
