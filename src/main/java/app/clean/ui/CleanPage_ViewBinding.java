package app.clean.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.wanneng.clean.R;

public class CleanPage_ViewBinding implements Unbinder {
    public CleanPage target;

    public View cleanBgView;
    public View totalSizeLayout;
    public View totalCheckLayout;
    public View rubbishSizeLayout;
    public View rubbishCheckLayout;
    public View headSizeLayout;
    public View headCheckLayout;
    public View imageSizeLayout;
    public View imageCheckLayout;
    public View videoSizeLayout;
    public View videoCheckLayout;
    public View fastCleanView;
    public View animationView;
    public View qqCleanHeadView;
    public View qqCleanImageView;
    public View qqCleanVideoView;

    @UiThread
    public CleanPage_ViewBinding(CleanPage target, View source) {
        this.target = target;

        target.cleanTotalProgress = Utils.findRequiredViewAsType(source, R.id.clean_total_progress, StringDecryptor.decrypt(""), JunkProgressView.class);
        target.cleanRubbishProgress = Utils.findRequiredViewAsType(source, R.id.clean_rubbish_progress, StringDecryptor.decrypt(""), JunkProgressView.class);
        target.cleanHeadProgress = Utils.findRequiredViewAsType(source, R.id.clean_head_progress, StringDecryptor.decrypt(""), JunkProgressView.class);
        target.cleanImageProgress = Utils.findRequiredViewAsType(source, R.id.clean_image_progress, StringDecryptor.decrypt(""), JunkProgressView.class);
        target.cleanVideoProgress = Utils.findRequiredViewAsType(source, R.id.clean_video_progress, StringDecryptor.decrypt(""), JunkProgressView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.clean_bg, StringDecryptor.decrypt(""));
        target.mCleanBG = view;
        cleanBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_totals_size, StringDecryptor.decrypt(""));
        target.mTotalSizeView = Utils.castView(view, R.id.clean_qq_totals_size, StringDecryptor.decrypt(""), TextView.class);
        totalSizeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_totals_check, StringDecryptor.decrypt(""));
        target.mTotalCheckView = Utils.castView(view, R.id.clean_qq_totals_check, StringDecryptor.decrypt(""), CheckBox.class);
        totalCheckLayout = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_rubbish_size, StringDecryptor.decrypt(""));
        target.mRubbishSize = Utils.castView(view, R.id.clean_qq_rubbish_size, StringDecryptor.decrypt(""), TextView.class);
        rubbishSizeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_rubbish_check, StringDecryptor.decrypt(""));
        target.mRubbishCheck = Utils.castView(view, R.id.clean_qq_rubbish_check, StringDecryptor.decrypt(""), CheckBox.class);
        rubbishCheckLayout = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_head_size, StringDecryptor.decrypt(""));
        target.mHeadSize = Utils.castView(view, R.id.clean_qq_head_size, StringDecryptor.decrypt(""), TextView.class);
        headSizeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_head_check, StringDecryptor.decrypt(""));
        target.mHeadCheck = Utils.castView(view, R.id.clean_qq_head_check, StringDecryptor.decrypt(""), CheckBox.class);
        headCheckLayout = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_image_size, StringDecryptor.decrypt(""));
        target.mImageSize = Utils.castView(view, R.id.clean_qq_image_size, StringDecryptor.decrypt(""), TextView.class);
        imageSizeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_image_check, StringDecryptor.decrypt(""));
        target.mImageCheck = Utils.castView(view, R.id.clean_qq_image_check, StringDecryptor.decrypt(""), CheckBox.class);
        imageCheckLayout = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_video_size, StringDecryptor.decrypt(""));
        target.mVideoSize = Utils.castView(view, R.id.clean_qq_video_size, StringDecryptor.decrypt(""), TextView.class);
        videoSizeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_qq_video_check, StringDecryptor.decrypt(""));
        target.mVideoCheck = Utils.castView(view, R.id.clean_qq_video_check, StringDecryptor.decrypt(""), CheckBox.class);
        videoCheckLayout = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_clean, StringDecryptor.decrypt(""));
        target.mFastClean = view;
        fastCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, StringDecryptor.decrypt(""), LottieAnimationView.class);
        target.mLottieAnimationStars = Utils.findRequiredViewAsType(source, R.id.lottie_animation_stars, StringDecryptor.decrypt(""), LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.animation_view, StringDecryptor.decrypt(""));
        target.mAnimationView = view;
        animationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mWaitCleanSize = Utils.findRequiredViewAsType(source, R.id.wait_clean_size, StringDecryptor.decrypt(""), CleanSizeView.class);
        target.mWaitCleanUnit = Utils.findRequiredViewAsType(source, R.id.wait_clean_unit, StringDecryptor.decrypt(""), TextView.class);
        target.mAnimImage = Utils.findRequiredViewAsType(source, R.id.clean_anim_image, StringDecryptor.decrypt(""), ImageView.class);
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.clean_qq_header, StringDecryptor.decrypt(""), CleanHeaderView.class);
        target.mCleanOverText = Utils.findRequiredViewAsType(source, R.id.clean_over_text, StringDecryptor.decrypt(""), TextView.class);
        view = Utils.findRequiredView(source, R.id.qq_clean_head, StringDecryptor.decrypt(""));
        qqCleanHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_clean_image, StringDecryptor.decrypt(""));
        qqCleanImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_clean_video, StringDecryptor.decrypt(""));
        qqCleanVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CleanPage t = this.target;
        if (t == null) {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        this.target = null;

        t.cleanTotalProgress = null;
        t.cleanRubbishProgress = null;
        t.cleanHeadProgress = null;
        t.cleanImageProgress = null;
        t.cleanVideoProgress = null;
        t.mCleanBG = null;
        t.mTotalSizeView = null;
        t.mTotalCheckView = null;
        t.mRubbishSize = null;
        t.mRubbishCheck = null;
        t.mHeadSize = null;
        t.mHeadCheck = null;
        t.mImageSize = null;
        t.mImageCheck = null;
        t.mVideoSize = null;
        t.mVideoCheck = null;
        t.mFastClean = null;
        t.mLottieAnimationView = null;
        t.mLottieAnimationStars = null;
        t.mAnimationView = null;
        t.mWaitCleanSize = null;
        t.mWaitCleanUnit = null;
        t.mAnimImage = null;
        t.mHeaderView = null;
        t.mCleanOverText = null;

        cleanBgView.setOnClickListener(null);
        cleanBgView = null;
        totalSizeLayout.setOnClickListener(null);
        totalSizeLayout = null;
        ((CompoundButton) totalCheckLayout).setOnCheckedChangeListener(null);
        totalCheckLayout.setOnClickListener(null);
        totalCheckLayout = null;
        rubbishSizeLayout.setOnClickListener(null);
        rubbishSizeLayout = null;
        ((CompoundButton) rubbishCheckLayout).setOnCheckedChangeListener(null);
        rubbishCheckLayout.setOnClickListener(null);
        rubbishCheckLayout = null;
        headSizeLayout.setOnClickListener(null);
        headSizeLayout = null;
        ((CompoundButton) headCheckLayout).setOnCheckedChangeListener(null);
        headCheckLayout.setOnClickListener(null);
        headCheckLayout = null;
        imageSizeLayout.setOnClickListener(null);
        imageSizeLayout = null;
        ((CompoundButton) imageCheckLayout).setOnCheckedChangeListener(null);
        imageCheckLayout.setOnClickListener(null);
        imageCheckLayout = null;
        videoSizeLayout.setOnClickListener(null);
        videoSizeLayout = null;
        ((CompoundButton) videoCheckLayout).setOnCheckedChangeListener(null);
        videoCheckLayout.setOnClickListener(null);
        videoCheckLayout = null;
        fastCleanView.setOnClickListener(null);
        fastCleanView = null;
        animationView.setOnClickListener(null);
        animationView = null;

        qqCleanHeadView.setOnClickListener(null);
        qqCleanHeadView = null;
        qqCleanImageView.setOnClickListener(null);
        qqCleanImageView = null;
        qqCleanVideoView.setOnClickListener(null);
        qqCleanVideoView = null;
    }
}
