/*
 * The presenter scans the pictures and calls refreshImageData, which stores the list behind the
 * count and size texts. The batch callbacks drive the progress text and button state. On
 * completion the compressed list and the saved size are passed to a CompressResultFragment on the
 * back stack. Destroying the activity stops the batch, disposes it and deletes the compress cache.
 */
package app.clean.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.wanneng.clean.R;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The image compress screen: scans the phone's photos and shows their count and size; compress
 * first shows the first picture before and after in CompressImageDialog, then compresses all of
 * them and shows CompressResultFragment, which saves the chosen ones and hands them back.
 */
public class ImageCompressActivity extends BaseActivity2<CompressPresenter, CompressView> implements CompressView, MainActivityCallback {
    /**
     * The fragment's class name serves as both its tag and its back-stack name.
     */
    public static final String RESULT_TAG = CompressResultFragment.class.getName();

    @BindView(R.id.header_image_compress)
    public CompressHeaderView mHeaderView;
    @BindView(R.id.tv_image_count)
    public TextView mCountView;
    @BindView(R.id.tv_image_size)
    public TextView mSizeView;
    @BindView(R.id.tv_compress_progress)
    public TextView mProgressView;
    @BindView(R.id.btn_start_compress)
    public Button mCompressBtn;

    /**
     * Replaced on each refreshImageData call; its size is the total shown in the progress text on
     * each start and next callback.
     */
    public List<CompressedPicture> mPictureList;

    @Override
    public int initLayoutId() {
        return R.layout.activity_image_compress;
    }

    @Override
    public CompressPresenter initPresenter() {
        return new CompressPresenter(this);
    }

    @Override
    public void initView() {
        // Both the back control and the title act as back, because showHeader sends both to this
        // listener.
        mHeaderView.showHeader(getString(R.string.cp_title), v -> onBackPressed());
        mCompressBtn.setOnClickListener(v -> showCompressDialog());
    }

    @Override
    public void initData() {
        mPresenter.startScanImageData();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void refreshImageData(long totalSize, List<CompressedPicture> compressedPictureList, boolean isRefresh) {
        mPictureList = compressedPictureList;
        // A null list counts as zero pictures in the count text.
        mCountView.setText(getString(R.string.cp_image_count, String.valueOf(compressedPictureList == null ? 0 : compressedPictureList.size())));
        mSizeView.setText(FileSizeFormatter.formatFileSize(totalSize).toFullString());
    }

    /**
     * Compresses the first picture off the main thread and shows it before and after; the dialog's
     * compress button starts the batch. Nothing to compress: nothing happens.
     */
    private void showCompressDialog() {
        if (mPictureList == null || mPictureList.isEmpty()) {
            return;
        }
        // Captured before the background task, so a later refresh that swaps mPictureList changes
        // neither the sample nor the batch.
        final List<CompressedPicture> pictures = mPictureList;
        Schedulers.io().scheduleDirect(() -> {
            CompressedPicture sample;
            try {
                // Only the first picture is compressed for the preview; a failed write sets sample
                // to null, and compress also returns null for an undecodable picture or one that
                // shrinks no further.
                sample = ImageCompressor.compress(this, pictures.get(0));
            } catch (IOException e) {
                sample = null;
            }
            final CompressedPicture after = sample;
            // The dialog's action runs the batch on the captured list; the low-storage callback
            // may come from a worker thread, so its toast is posted to the UI thread.
            runOnUiThread(() -> new CompressImageDialog(this, pictures.get(0), after, () -> mPresenter.bitmapListCompress(pictures, this,
                    () -> runOnUiThread(() -> Toast.makeText(this, R.string.cp_storage_lacking, Toast.LENGTH_SHORT).show()))).show());
        });
    }

    @Override
    public void onCompressStart(CompressItem compressItem) {
        // Disabled while the batch runs, so a second tap cannot start another batch.
        mCompressBtn.setEnabled(false);
        mProgressView.setText(getString(R.string.cp_compress_size, String.valueOf(compressItem.position), String.valueOf(mPictureList.size())));
    }

    @Override
    public void onCompressNext(CompressItem compressItem) {
        mProgressView.setText(getString(R.string.cp_compress_size, String.valueOf(compressItem.position), String.valueOf(mPictureList.size())));
    }

    @Override
    public void onCompressError(Throwable t) {
        // Re-enabled on error and on completion, so the user can start again.
        mCompressBtn.setEnabled(true);
        mProgressView.setText(R.string.cp_compress_error);
    }

    @Override
    public void onCompressComplete() {
        mCompressBtn.setEnabled(true);
        mProgressView.setText("");
        Bundle bundle = new Bundle();
        // Copying into an ArrayList gives putSerializable a Serializable list; CompressedPicture
        // itself is Serializable.
        bundle.putSerializable(CompressResultFragment.COMPRESS_IMAGE_LIST_KEY, new ArrayList<>(mPresenter.getCompressBeanList()));
        bundle.putLong(CompressResultFragment.SAVING_DATA_SIZE_KEY, mPresenter.getReducingSize());
        CompressResultFragment fragment = new CompressResultFragment();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the result open even when completion arrives after the
        // activity saved its state; addToBackStack lets back or popBackStack close it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_compress_result, fragment, RESULT_TAG)
                .addToBackStack(RESULT_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Saving ended: back to this screen, which now shows the saved pictures.
     */
    @Override
    public void updateMainUI(List<CompressedPicture> list) {
        getSupportFragmentManager().popBackStack();
        mPresenter.showSaveResultCompressData(list);
    }

    @Override
    protected void onDestroy() {
        // The batch is told to stop and is disposed before the cache folder it writes into is
        // deleted.
        mPresenter.isStopCompress = true;
        mPresenter.dispose();
        mPresenter.deleteCacheFile(this);
        super.onDestroy();
    }
}
