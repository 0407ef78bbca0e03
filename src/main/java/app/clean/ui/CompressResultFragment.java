/*
 * Shows the compressed pictures passed in through the fragment arguments as a three-column grid,
 * tracks which of them are selected, and saves the selection through the presenter. initData reads
 * the list and the saving size from the bundle and fills the count texts. The adapter is given
 * this fragment as its listener, and onCheckedChanged rebuilds mSelectPicturesList and syncs the
 * select-all box, whose own listener selects or clears everything. The save button hands the
 * selection to the presenter, and the CompressResultView callbacks drive a loading animation, a
 * per-picture preview, then a result animation whose end passes the selection to the host
 * activity.
 */
package app.clean.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.wanneng.clean.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CompressResultFragment extends BaseFragment<CompressResultPresenter, CompressResultView> implements CompressResultView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {



    /**
     * Bundle key under which initData reads the serializable list of CompressedPicture.
     */
    public static final String COMPRESS_IMAGE_LIST_KEY = StringDecryptor.decrypt("AAAAXgUEHR06BwpPBAk6DQcQGzJFEhg=");
    /**
     * Bundle key for the long saving size, which defaults to 0 when absent.
     */
    public static final String SAVING_DATA_SIZE_KEY = StringDecryptor.decrypt("EA4bRxkGMQoEGgZxEAUfBDEIChQ=");
    @BindView(R.id.header_compress_result)
    public CompressHeaderView mHeaderView;
    @BindView(R.id.shl_compress_result)
    public StickyHeaderLayout mStickyHeaderLayout;
    @BindView(R.id.tv_compress_size)
    public TextView mCompressSizeView;
    @BindView(R.id.tv_compress_result_size)
    public TextView mCompressResultSizeView;
    @BindView(R.id.tv_compress_result_num)
    public TextView mCompressResultNumView;
    @BindView(R.id.tv_select_pictures_size)
    public TextView mSelectNumView;
    @BindView(R.id.rv_compress_result)
    public RecyclerView mCompressResultRv;
    @BindView(R.id.btn_compress_save)
    public Button mCompressSaveBtn;
    @BindView(R.id.lav_save)
    public LottieAnimationView mSaveResultAnim;
    @BindView(R.id.view_compress_loading)
    public LinearLayout mCompressLayout;
    @BindView(R.id.fl_compreess_loading)
    public View mCompressLoadingLayout;
    @BindView(R.id.lav_compress_loading)
    public LottieAnimationView mCompressAnim;
    @BindView(R.id.rv_content_iamge)
    public ContentImageView mContentImage;
    @BindView(R.id.fl_save_result)
    public FrameLayout mCompressSaveLayout;
    @BindView(R.id.fl_layout)
    public FrameLayout mSelectDescLayout;
    @BindView(R.id.iv_select_all_checkbox)
    public CheckBox mSelectAllCb;

    /**
     * Created in initRecyclerView; setListData dereferences it without a null check, so it must
     * run after the view is set up.
     */
    public CompressResultAdapter mCompressResultAdapter;

    /**
     * True when no picture is selected; it picks the default button background instead of the
     * agree background.
     */
    public boolean mIsNoSelect = true;

    /**
     * The pictures currently chosen for saving; this same list object goes to the presenter's
     * copyFolder and later to the host activity.
     */
    public List<CompressedPicture> mSelectPicturesList;
    /**
     * Every picture shown in the grid, from the arguments or from setListData.
     */
    public List<CompressedPicture> mCompressedPicturesList;

    /**
     * Set by onCheckedChanged to whether every picture is selected; the select-all listener clears
     * the selection on uncheck only when this is true, so an uncheck caused by deselecting one
     * item keeps the rest.
     */
    public boolean isSelectAllCompress;

    @Override
    public CompressResultPresenter initPresenter() {
        return new CompressResultPresenter(this);
    }

    @Override
    public int initLayoutId() {
        return R.layout.wcl_badfc;
    }






    /**
     * mSelectPicturesList is always created here; without a bundle mCompressedPicturesList stays
     * null and onCheckedChanged then returns early.
     */
    @Override
    public void initData() {
        mSelectPicturesList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getSerializable gives null when the key is missing, and setListData then changes
            // nothing.
            mCompressedPicturesList = (List<CompressedPicture>) bundle.getSerializable(COMPRESS_IMAGE_LIST_KEY);
            setListData(bundle.getLong(SAVING_DATA_SIZE_KEY, 0L), mCompressedPicturesList);
        }
    }

    @Override
    public void initView(View rootView) {
        // Passing this routes header clicks to onClick under header_left or header_title.
        mHeaderView.showHeader(getResources().getString(R.string.cp_title), this);
        mCompressSaveBtn.setOnClickListener(this);
        initRecyclerView();
    }



    /**
     * Puts the list into the adapter and shows its size in the selection text, the button label
     * and the count view, plus the formatted saving size; a null list leaves everything unchanged.
     * Example: 12 pictures put 12 in all three places.
     */
    public void setListData(long savingSize, List<CompressedPicture> list) {
        if (list == null) {
            return ;
        }
        mCompressedPicturesList = list;
        int size = list.size();
        mSelectNumView.setText(getResources().getString(R.string.cp_compress_result_select, String.valueOf(size)));
        mCompressSaveBtn.setText(getResources().getString(R.string.cp_compress_result_select_btn, String.valueOf(size)));
        mCompressResultAdapter.setImageDataList(list);
        // Checking the box fires its listener, which copies every picture into
        // mSelectPicturesList; Android calls the listener only when the state changes, so an
        // already checked box does not refill the selection here.
        mSelectAllCb.setChecked(true);
        mCompressResultAdapter.notifyDataSetChanged();
        mCompressResultSizeView.setText(getResources().getString(R.string.cp_compress_desc, String.valueOf(size), FileSizeFormatter.formatFileSize(savingSize).toFullString()));
        mCompressResultNumView.setText(String.valueOf(size));
    }


    private void initRecyclerView() {
        mCompressResultAdapter = new CompressResultAdapter(getContext(), this);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mCompressResultRv.setLayoutManager(gridLayoutManager);

        mCompressResultRv.addItemDecoration(new GridSpacingDecoration(getContext(), 4));
        mCompressResultRv.setAdapter(mCompressResultAdapter);
        // Checking selects every adapter item and copies the whole list; unchecking clears both
        // only when isSelectAllCompress says all were selected.
        mSelectAllCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mCompressResultAdapter != null) {
                        mCompressResultAdapter.selectAll(true);
                        mSelectPicturesList.clear();
                        mSelectPicturesList.addAll(mCompressedPicturesList);
                    }
                } else {
                    if (isSelectAllCompress && mCompressResultAdapter != null) {
                        mCompressResultAdapter.selectAll(false);
                        mSelectPicturesList.clear();
                        mIsNoSelect = true;
                        mCompressSaveBtn.setBackgroundResource(R.drawable.default_button_bg);
                    }
                }
            }
        });
    }

    /**
     * Both branches drop taps that ClickUtil reports as fast repeats before acting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_compress_save:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                toSaveCompressImage();
                break;
            case R.id.header_left:
            case R.id.header_title:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                onBackPressed();
                break;
        }
    }

    /**
     * Hands off to the activity's back handling unless the activity is gone or finishing.
     */
    private void onBackPressed() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Sends nothing when the selection is empty; otherwise records a stat tag and lets the
     * presenter copy the selected pictures.
     */
    private void toSaveCompressImage() {
        if (mSelectPicturesList.size() == 0) {
            return;
        }
        StatTracker.onTag(getContext(), 192008);
        mPresenter.copyFolder(getContext(), mSelectPicturesList);
    }

    /**
     * Walks every picture, adds selected ones missing from mSelectPicturesList and removes
     * unselected ones, counting the selected. Example: 10 pictures with 4 selected give selectNum
     * 4, isSelectAllCompress false, the box unchecked, both texts showing 4 and the agree
     * background.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mCompressedPicturesList == null) {
            return;
        }
        // Stays true only while no selected picture has been seen, so it ends meaning nothing is
        // selected.
        boolean isTotalSelect = true;
        int selectNum = 0;
        for (CompressedPicture picture : mCompressedPicturesList) {
            if (picture.isSelect()) {
                // The contains check keeps duplicates out when a picture is reported selected
                // again.
                if (!mSelectPicturesList.contains(picture)) {
                    mSelectPicturesList.add(picture);
                }
                selectNum++;
                isTotalSelect = false;
            } else {
                mSelectPicturesList.remove(picture);
            }
        }
        mIsNoSelect = isTotalSelect;

        if (selectNum == mCompressedPicturesList.size()) {
            mSelectAllCb.setChecked(true);
            isSelectAllCompress = true;
        } else {
            // Cleared before unchecking the box so that the box's listener skips its clear-all
            // branch.
            isSelectAllCompress = false;
            mSelectAllCb.setChecked(false);
        }
        mSelectNumView.setText(getResources().getString(R.string.cp_compress_result_select, String.valueOf(selectNum)));
        mCompressSaveBtn.setText(getResources().getString(R.string.cp_compress_result_select_btn, String.valueOf(selectNum)));
        mCompressSaveBtn.setBackgroundResource(mIsNoSelect ? R.drawable.default_button_bg : R.drawable.agree_button_bg);
    }

    @Override
    public void onSaveCompressImageStart() {
        startSaveLoadingAnim();
    }



    @Override
    public void onSaveCompressImageError(Throwable e) {
        // On error the loading animation stops and the whole overlay hides.
        stopSaveLoadingAnim();
        mCompressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSaveCompressImageNext(CompressedPicture picture, int currentProgress, int totalProgress) {
        // Each step previews the picture just saved and shows current and total counts.
        updateSaveImage(picture.mPath, currentProgress, totalProgress, true);
    }

    @Override
    public void onSaveCompressImageComplete() {
        // Plays the result animation, deletes the presenter's cache files, passes the selection to
        // ImageCompressor.updateSystemPictures and posts an ActionResult on the default EventBus.
        showSaveResultAnim();
        mPresenter.deleteCacheFile(getContext());
        ImageCompressor.updateSystemPictures(getContext(), mSelectPicturesList);
        EventBus.getDefault().post(new ActionResult(1118));
    }

    /**
     * isSave picks between two format strings, both filled with current and total; an empty path
     * skips the image load and keeps the previous picture.
     */
    private void updateSaveImage(String imagePath, int currentProgress, int totalProgress, boolean isSave) {
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(imagePath).placeholder(R.drawable.wcdb_tabds).into(mContentImage);
        }
        mCompressSizeView.setText(getResources()
                .getString(isSave ? R.string.cp_compress_size_size : R.string.cp_compress_size, String.valueOf(currentProgress), String.valueOf(totalProgress)));
    }



    /**
     * Skips when the activity is gone; otherwise shows the overlay and loading views and starts
     * the loading animation.
     */
    private void startSaveLoadingAnim() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mCompressLayout.setVisibility(View.VISIBLE);
        mCompressLoadingLayout.setVisibility(View.VISIBLE);
        mCompressAnim.playAnimation();
    }

    private void showSaveResultAnim() {
        stopSaveLoadingAnim();
        mCompressSaveLayout.setVisibility(View.VISIBLE);
        mSaveResultAnim.setAnimation(StringDecryptor.decrypt("Ex0CTRISHTEXCxRbDxhKBQ8XDkNEBA4A"));
        mSaveResultAnim.setImageAssetsFolder(StringDecryptor.decrypt("Ex0CTRISHTEXCxRbDxhKCAMCCAhd"));
        // A new listener is added on each call.
        mSaveResultAnim.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the activity check it records a stat tag, hides the overlay and hands the
                // selection to the host activity, which must implement MainActivityCallback for
                // the cast to succeed.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                StatTracker.onTag(getContext(), 192009);
                stopSaveAnim();
                ((MainActivityCallback) getActivity()).updateMainUI(mSelectPicturesList);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mSaveResultAnim.playAnimation();
    }




    /**
     * Hides only the loading part; mCompressLayout stays visible until the error path or
     * stopSaveAnim hides it.
     */
    private void stopSaveLoadingAnim() {
        if (mCompressAnim != null && mCompressAnim.isAnimating()) {
            mCompressAnim.cancelAnimation();
        }
        mCompressLoadingLayout.setVisibility(View.GONE);
    }



    /**
     * Cancels the result animation if it is still running and hides the whole overlay.
     */
    private void stopSaveAnim() {
        if (mSaveResultAnim != null && mSaveResultAnim.isAnimating()) {
            mSaveResultAnim.cancelAnimation();
        }
        mCompressLayout.setVisibility(View.GONE);
    }


}
