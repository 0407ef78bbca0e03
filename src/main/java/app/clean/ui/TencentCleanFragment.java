package app.clean.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.wanneng.clean.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The WeChat / QQ clean page on the views of CleanPage: scans the four kinds of files of the
 * host's chat app (junk, heads, images, videos), shows each size and the counted-up total, and
 * after the user agrees deletes the files of the checked kinds and hands the host its result.
 * CleanSizeCountListener counts the total up.
 */
public class TencentCleanFragment extends CleanPage {
    /**
     * Order matters: index i of a type array pairs with index i of the size, check and progress
     * views set in initView.
     */
    public static final int[] WX_TYPES = {FileTypes.TYPE_WX_RUBBISH, FileTypes.TYPE_WX_FRIEND, FileTypes.TYPE_WX_FILE_IMAGE, FileTypes.TYPE_WX_FILE_VIDEO};
    public static final int[] QQ_TYPES = {FileTypes.TYPE_QQ_RUBBISH, FileTypes.TYPE_QQ_HEAD, FileTypes.TYPE_QQ_IMAGE, FileTypes.TYPE_QQ_VIDEO};

    /**
     * Set in onDestroyView. Callbacks posted to the main thread test it before touching views.
     */
    public boolean mIsDestroy;
    public long mLastSize;
    public long mTotalSize;
    public long mCleanSize;
    public boolean mIsCleaning;
    /**
     * Guards against re-entry, because setChecked calls onCheckedChanged again.
     */
    public boolean mIsChecking;
    /**
     * Counts the scans that have come back. The total and cleaning both wait until it equals
     * mTypes.length.
     */
    public int mLoadedCount;
    public int[] mTypes;
    public TextView[] mSizeViews;
    public CheckBox[] mCheckViews;
    public JunkProgressView[] mProgressViews;
    /**
     * Keyed by the slot index into mTypes, not by the FileTypes value.
     */
    public HashMap<Integer, List<FileInfo>> mFileLists = new HashMap<>();

    public static TencentCleanFragment newInstance() {
        return new TencentCleanFragment();
    }

    @Override
    public Object initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tencent_clean_page;
    }

    @Override
    public void initView(View rootView) {
        TencentCleanActivity activity = (TencentCleanActivity) getActivity();
        // The activity's isCleanWx chooses the type list. The view slots are the same for both
        // apps.
        mTypes = activity.isCleanWx ? WX_TYPES : QQ_TYPES;
        mHeaderView.showHeader(getString(activity.isCleanWx ? R.string.clean_wx : R.string.clean_qq), v -> activity.onBackPressed());
        mSizeViews = new TextView[]{mRubbishSize, mHeadSize, mImageSize, mVideoSize};
        mCheckViews = new CheckBox[]{mRubbishCheck, mHeadCheck, mImageCheck, mVideoCheck};
        mProgressViews = new JunkProgressView[]{cleanRubbishProgress, cleanHeadProgress, cleanImageProgress, cleanVideoProgress};
    }

    /**
     * Scans each kind; the lists come back off the main thread and are shown on it.
     */
    @Override
    public void initData() {
        for (int i = 0; i < mTypes.length; i++) {
            // A loop variable can't be captured by the callback. This copy ties each result to its
            // view slot.
            final int index = i;
            CleanManager2.getInstance().loadCleanFileData(mTypes[i], new BigFileCallbacks.FileObserver() {
                @Override
                public void onFileInfoList(int type, List<FileInfo> infoList, long fileSize) {
                    // The list can arrive off the main thread, and onKindLoaded touches views, so
                    // it is posted to the main thread.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> onKindLoaded(index, infoList, fileSize));
                }

                @Override
                public void onFileInfo(int type, FileInfo fileInfo) {
                }

                @Override
                public void onFileInfoLoading(int type, long total) {
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Shows the size of one kind; when the last kind is in, shows the total and counts up to it.
     */
    public void onKindLoaded(int index, List<FileInfo> infoList, long fileSize) {
        if (mIsDestroy) {
            return;
        }
        // A kind that reports twice replaces its list but adds its size again and bumps the count
        // past the length.
        mFileLists.put(index, infoList);
        mProgressViews[index].setVisibility(View.GONE);
        mSizeViews[index].setText(FileSizeFormatter.formatFileSize(fileSize).toFullString());
        mSizeViews[index].setVisibility(View.VISIBLE);
        mTotalSize += fileSize;
        mLoadedCount++;
        // This is true only on the exact arrival that fills every slot. With four kinds that is
        // the fourth, in any order.
        if (mLoadedCount == mTypes.length) {
            cleanTotalProgress.setVisibility(View.GONE);
            mTotalSizeView.setText(FileSizeFormatter.formatFileSize(mTotalSize).toFullString());
            CleanSizeCountListener sizeCounter = new CleanSizeCountListener(this, 500);
            mWaitCleanSize.setEndListener(sizeCounter);
            sizeCounter.onEndFinish(mLastSize);
        }
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fast_clean:
                confirmClean();
                break;
            case R.id.clean_qq_totals_size:
                mTotalCheckView.toggle();
                break;
            case R.id.clean_qq_rubbish_size:
                mRubbishCheck.toggle();
                break;
            case R.id.clean_qq_head_size:
            // The size text and the row label toggle the same box.
            case R.id.qq_clean_head:
                mHeadCheck.toggle();
                break;
            case R.id.clean_qq_image_size:
            case R.id.qq_clean_image:
                mImageCheck.toggle();
                break;
            case R.id.clean_qq_video_size:
            case R.id.qq_clean_video:
                mVideoCheck.toggle();
                break;
            default:
                // The check boxes act through onCheckedChanged; the background and the cleaning
                // animation only take the tap.
                break;
        }
    }

    /**
     * The total check box checks or clears every kind; the kinds' boxes keep it checked only
     * while all of them are.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Without this guard, unchecking one kind would clear the total box, and that would clear
        // every kind.
        if (mIsChecking) {
            return;
        }
        mIsChecking = true;
        if (button == mTotalCheckView) {
            for (CheckBox check : mCheckViews) {
                // Each setChecked re-enters this method, which returns early while mIsChecking is
                // set.
                check.setChecked(isChecked);
            }
        } else {
            boolean all = true;
            for (CheckBox check : mCheckViews) {
                all &= check.isChecked();
            }
            // For example, three boxes checked and one clear leaves the total box clear.
            mTotalCheckView.setChecked(all);
        }
        mIsChecking = false;
    }

    public List<FileInfo> getChosenFiles() {
        List<FileInfo> chosen = new ArrayList<>();
        for (int i = 0; i < mCheckViews.length; i++) {
            // The list is null until that kind's scan has come back, so its box adds nothing.
            if (mCheckViews[i].isChecked() && mFileLists.get(i) != null) {
                chosen.addAll(mFileLists.get(i));
            }
        }
        return chosen;
    }

    /**
     * Asks before cleaning, once every kind is scanned and some file is chosen.
     */
    public void confirmClean() {
        // The list is fixed here. Changing the checks while the dialog is open does not change
        // what is deleted.
        List<FileInfo> chosen = getChosenFiles();
        // Returns without a dialog while cleaning, before every scan is in, or when no file is
        // chosen.
        if (mIsCleaning || mLoadedCount < mTypes.length || chosen.isEmpty()) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), false);
        dialog.setFileCount(chosen.size());
        dialog.setDialogListener(new ConfirmDialog.DialogListener() {
            @Override
            public void agree() {
                clean(chosen);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    /**
     * Deletes the chosen files off the main thread, then hands the host the result text.
     */
    public void clean(List<FileInfo> chosen) {
        mIsCleaning = true;
        mAnimationView.setVisibility(View.VISIBLE);
        Schedulers.io().scheduleDirect(() -> {
            long size = 0;
            for (FileInfo info : chosen) {
                // Every listed FileInfo must be a FileItem. Otherwise the cast throws on the io
                // thread and onCleaned never runs.
                FileItem item = (FileItem) info;
                // Only files that were actually deleted count. A failed delete adds nothing to the
                // result.
                if (FileUtils.deleteTarget(item.getFilePath())) {
                    size += item.getFileSize();
                }
            }
            // size is reassigned in the loop, so the lambda needs this final copy.
            long cleanSize = size;
            AndroidSchedulers.mainThread().scheduleDirect(() -> onCleaned(cleanSize));
        });
    }

    public void onCleaned(long cleanSize) {
        if (mIsDestroy) {
            return;
        }
        mCleanSize = cleanSize;
        mIsCleaning = false;
        BaseCleanActivity activity = (BaseCleanActivity) getActivity();
        activity.mResultString = getString(R.string.tencent_clean_result, FileSizeFormatter.formatFileSize(cleanSize).toFullString());
        activity.turnResult();
    }

    /**
     * The page may be left unless it is cleaning.
     */
    public boolean onBackPressed() {
        return !mIsCleaning;
    }

    public long getCleanSize() {
        return mCleanSize;
    }

    /**
     * The views are unbound here; scan and clean results that come later are dropped.
     */
    @Override
    public void onDestroyView() {
        mIsDestroy = true;
        super.onDestroyView();
    }
}
