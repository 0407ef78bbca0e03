/*
 * initView reads the file type, sets the title and binds a FileSelectAdapter over mList. initData
 * shows the loading layout and starts one of three loaders, each of which turns its results into
 * FileItems that end in showFiles. showFiles refills mList in place, hides the loading layout and
 * shows the empty view when nothing was found. Deleting asks through ConfirmDialog, then removes
 * the adapter's chosen paths by the route that suits the type, and the adapter drops them from the
 * list.
 */
package app.clean.ui;

import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.wanneng.clean.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A list of phone files to pick and delete: audio files (the default), big files or short videos,
 * as the intent's EXTRA_FILE_TYPE says (a FileTypes phone type). Views come from its binding.
 */
public class AudioManagerActivity extends BaseActivity {
    /**
     * Also the observer key given to BigFileScanner; onDestroy unregisters with the same key.
     */
    public static final String TAG = AudioManagerActivity.class.getSimpleName();
    public static final String EXTRA_FILE_TYPE = "file_type";

    public CompressHeaderView audioManagerHeader;
    public RecyclerView rvContent;
    public JunkProgressView pbJunk;
    public View viewDivider;
    public TextView tvDelete;
    public ImageView ivSelect;
    public TextView tvSelectAll;
    public View viewHeaderDivider;
    public RelativeLayout rlBottom;
    public EmptyView levEmptyView;
    public LinearLayout mLoadingLayout;
    public TextView mLoadingDescView;
    public LottieAnimationView mLoadingAnimView;

    /**
     * Set in initView and read by initData and deleteChosen, so initView must run before either of
     * them.
     */
    public int mFileType;
    /**
     * The adapter is given this list object, so showFiles clears and refills it rather than
     * assigning a new list.
     */
    public List<FileItem> mList = new ArrayList<>();
    public FileSelectAdapter mAdapter;
    /**
     * Set only for the big-file type and null otherwise, which onDestroy checks.
     */
    public BigFileScanner mBigFileScanner;

    @Override
    public int initLayoutId() {
        return R.layout.activity_audio_manager;
    }

    @Override
    public BasePresenter2 initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Without the extra, the screen lists audio files.
        mFileType = getIntent().getIntExtra(EXTRA_FILE_TYPE, FileTypes.TYPE_PHONE_AUDIO_FILE);
        // Big-file type gives the big-file title, video type gives the short-video title, and any
        // other value, unknown ones included, gives the audio title.
        int titleId = mFileType == FileTypes.TYPE_PHONE_BIG_FILE ? R.string.fun_big_file_name
                : mFileType == FileTypes.TYPE_PHONE_VIDEO_FILE ? R.string.fun_short_video_name : R.string.fun_audio_name;
        audioManagerHeader.showFileManager(titleId, v -> finish());
        audioManagerHeader.setRightVisibility(View.GONE);
        mAdapter = new FileSelectAdapter(this, R.layout.item_file_select, mList);
        mAdapter.setListSelectListener(new FileSelectAdapter.ListSelectListener() {
            @Override
            public void selected(boolean isSelected) {
                // After each toggle, the select-all icon shows whether every item is now chosen.
                ivSelect.setSelected(mAdapter.hasSelectAll());
            }

            @Override
            public void empty() {
                showEmpty();
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Stays visible until showFiles hides it.
        mLoadingLayout.setVisibility(View.VISIBLE);
        if (mFileType == FileTypes.TYPE_PHONE_BIG_FILE) {
            scanBigFiles();
        } else if (mFileType == FileTypes.TYPE_PHONE_VIDEO_FILE) {
            scanVideos();
        } else {
            // Of the four callbacks, only onFileInfoList acts. Each FileInfo is cast to FileItem,
            // so a list holding any other kind throws ClassCastException.
            CleanManager2.getInstance().loadCleanFileData(FileTypes.TYPE_PHONE_AUDIO_FILE, new BigFileCallbacks.FileObserver() {
                @Override
                public void onFileInfoList(int type, List<FileInfo> infoList, long fileSize) {
                    List<FileItem> items = new ArrayList<>();
                    for (FileInfo info : infoList) {
                        items.add((FileItem) info);
                    }
                    // Posted to the UI thread because showFiles touches views and the adapter.
                    runOnUiThread(() -> showFiles(items));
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

    private void scanBigFiles() {
        mBigFileScanner = new BigFileScanner(this);
        mBigFileScanner.registerObserver(TAG, new BigFileCallbacks.BigFileObserver() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(List<BigFileInfo> list) {
                // The root and the stored path are joined with no separator added; deleteChosen
                // builds the same string again to match chosen paths.
                String rootPath = Environment.getExternalStorageDirectory().getPath();
                List<FileItem> items = new ArrayList<>();
                for (BigFileInfo info : list) {
                    items.add(toFileItem(info.getFileName(), rootPath + info.getFilePath(), info.getFileSize()));
                }
                showFiles(items);
            }

            @Override
            public void onDelete(List<BigFileInfo> list) {
            }
        });
        mBigFileScanner.startScanBigFile(true, this, ActivityEvent.DESTROY);
    }

    /**
     * The video scan runs on the work thread; the task posted after it reads the finished list.
     */
    private void scanVideos() {
        VideoScanner.getInstance().scanData();
        TaskRunner.postWorkThread(() -> {
            List<FileItem> items = new ArrayList<>();
            for (VideoItem video : VideoScanner.getInstance().getList()) {
                items.add(toFileItem(video.getTitle(), video.getUrl(), video.getSize()));
            }
            runOnUiThread(() -> showFiles(items));
        });
    }

    private FileItem toFileItem(String name, String path, long size) {
        FileItem item = new FileItem();
        item.setFileName(name);
        item.setFilePath(path);
        item.setFileSize(size);
        return item;
    }

    private void showFiles(List<FileItem> items) {
        // Results that arrive after the activity is destroyed are dropped.
        if (isDestroyed()) {
            return;
        }
        mLoadingLayout.setVisibility(View.GONE);
        mList.clear();
        mList.addAll(items);
        mAdapter.notifyDataSetChanged();
        // An empty result hides the list and the bottom bar and shows the empty view.
        if (mList.isEmpty()) {
            showEmpty();
        }
    }

    private void showEmpty() {
        rvContent.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        levEmptyView.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // If every item is chosen, all are unchosen; otherwise all are chosen.
            case R.id.iv_select:
                if (mAdapter.hasSelectAll()) {
                    mAdapter.unSelectAll();
                } else {
                    mAdapter.selectAll();
                }
                ivSelect.setSelected(mAdapter.hasSelectAll());
                break;
            case R.id.delete:
                // With nothing chosen, no dialog is shown.
                if (mAdapter.getChooseSet().isEmpty()) {
                    return;
                }
                ConfirmDialog dialog = new ConfirmDialog(this, true);
                dialog.setFileCount(mAdapter.getChooseSet().size());
                dialog.setDialogListener(new ConfirmDialog.DialogListener() {
                    @Override
                    public void agree() {
                        deleteChosen();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Big files go through their scanner; all short videos through VideoScanner.clear(); other
     * chosen files one by one.
     */
    private void deleteChosen() {
        // The chosen paths are copied before deleting, so updateView still gets the full set even
        // if deletion changes the adapter's own set.
        HashSet<String> removeSet = new HashSet<>(mAdapter.getChooseSet());
        if (mFileType == FileTypes.TYPE_PHONE_BIG_FILE) {
            List<BigFileInfo> bigFiles = new ArrayList<>();
            String rootPath = Environment.getExternalStorageDirectory().getPath();
            for (BigFileInfo info : mBigFileScanner.getBigFileInfoList()) {
                // Example: a chosen path of root plus /a.zip matches the BigFileInfo whose stored
                // path is /a.zip.
                if (removeSet.contains(rootPath + info.getFilePath())) {
                    bigFiles.add(info);
                }
            }
            mBigFileScanner.deleteBigFile(bigFiles);
        } else if (mFileType == FileTypes.TYPE_PHONE_VIDEO_FILE && mAdapter.hasSelectAll()) {
            VideoScanner.getInstance().clear();
        } else {
            for (String path : removeSet) {
                FileUtils.deleteTarget(path);
            }
        }
        // Drops the removed paths from the list; the icon is reset because nothing is chosen after
        // deleting.
        mAdapter.updateView(removeSet);
        ivSelect.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        // Stops the scanner from calling back into this destroyed activity.
        if (mBigFileScanner != null) {
            mBigFileScanner.unregisterObserver(TAG);
        }
        super.onDestroy();
    }
}
