package app.clean.ui;

import android.animation.Animator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.wanneng.clean.R;

public class AutoCleanActivity extends BaseActivity2<AutoCleanPresenter, ActivityProvider> implements ActivityProvider {

    @BindView(R.id.fr_auto_ad)
    public FrameLayout mTopAdLayout;

    @BindView(R.id.img_auto_close)
    public ImageView mCloseImage;

    @BindView(R.id.ll_auto_clean)
    public LinearLayout mCleanLayout;

    @BindView(R.id.lav_auto_clean)
    public LottieAnimationView mCleanLav;

    @BindView(R.id.rnt_auto_num)
    public NumberAnimator mCleanNumView;

    @BindView(R.id.ll_auto_result)
    public LinearLayout mResultLayout;

    @BindView(R.id.tv_auto_speed_result)
    public TextView mAutoSpeedResultView;

    public NativeAdHelper adNativeHelper;

    private void initCleanAnim() {
        mCleanLav.setAnimation(StringDecryptor.decrypt(""));
        mCleanLav.setImageAssetsFolder(StringDecryptor.decrypt(""));
        mCleanLav.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                startNumAnim();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (mCleanLav != null && mCleanLav.isAnimating()) {
                    mCleanLav.cancelAnimation();
                }
                new Handler().postDelayed(() -> {
                    showResultLayout();
                    new Handler().postDelayed(() -> {
                        if (!isFinishing()) {
                            mCloseImage.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                }, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mCleanLav.playAnimation();
    }

    /**
     * 开启数字动画
     */
    private void startNumAnim() {
        if (getActivity() == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        mCleanNumView.startAnim(1, 100, 3000, new NumberAnimator.EndListener() {
            @Override
            public void onAnimStart(float v, float v1) {

            }

            @Override
            public void onEndFinish(float v) {

            }
        });

    }

    public int finishCount;

    @Override
    public void finish() {

        finishCount++;
        if (finishCount == 1) {
            DialogHelper.showFirstRandomWindowDialog();
        }
        super.finish();

    }

    private void showResultLayout() {
        if (isFinishing()) {
            return;
        }
        mCleanLayout.setVisibility(View.GONE);

        mResultLayout.setVisibility(View.VISIBLE);
        mAutoSpeedResultView.setText(getResources().getString(R.string.auto_speed_result, mPresenter.getSpeedResultNum() + StringDecryptor.decrypt("")));
    }

    @Override
    public void initData() {
        adNativeHelper = new NativeAdHelper();
        int adWidth = DensityUtils.px2dip(AutoCleanActivity.this, ScreenUtil.getScreenWidth(AutoCleanActivity.this)) - 32;
        adNativeHelper.loadAutoSpeedNative(AutoCleanActivity.this, mTopAdLayout, adWidth, new NativeAdHelper.HasAdListener() {
            @Override
            public void onResult(boolean hasAd) {
                if (!isFinishing()) {
                    mTopAdLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClose() {
                if (!isFinishing()) {
                    mTopAdLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onClick() {
            }
        });
    }

    @Override
    public void initView() {
        mCloseImage.setOnClickListener(view -> finish());
        initCleanAnim();
    }

    @Override
    public AutoCleanPresenter initPresenter() {
        return new AutoCleanPresenter(this);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_auto_clean;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mCloseImage != null && mCloseImage.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }

    }
}
