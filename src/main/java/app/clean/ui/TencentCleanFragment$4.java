package app.clean.ui;

public class TencentCleanFragment$4 implements NumberAnimator.EndListener {


    public final TencentCleanFragment fragment;
    public final long time;

    public TencentCleanFragment$4(TencentCleanFragment fragment, long time) {
        this.fragment = fragment;
        this.time = time;
    }

    @Override
    public void onAnimStart(float fFrom, float fTo) {
    }

    @Override
    public void onEndFinish(float fEnd) {
        if (fragment.mIsDestroy) {
            return;
        }
        if (fragment.mLastSize != fragment.mTotalSize) {
            FileSizeFormatter.FileSize totalSize = FileSizeFormatter.formatFileSize(fragment.mTotalSize);
            FileSizeFormatter.FileSize lastSize = FileSizeFormatter.formatFileSize(fragment.mLastSize);
            fragment.mWaitCleanSize.withFromNumber(Float.valueOf(lastSize.mSize).floatValue());
            if (!fragment.mWaitCleanUnit.getText().toString().equals(totalSize.mUnit.mShortValue)) {
                fragment.mWaitCleanSize.withFromNumber(1);
                fragment.mWaitCleanUnit.setText(totalSize.mUnit.mShortValue);
            }
            fragment.mWaitCleanSize.setText(totalSize.mSize);
            fragment.mWaitCleanSize.withToNumber(Float.valueOf(totalSize.mSize).floatValue());
            fragment.mWaitCleanSize.setDuration(time);
            fragment.mWaitCleanSize.start();
            fragment.mLastSize = fragment.mTotalSize;
        }
    }

}
