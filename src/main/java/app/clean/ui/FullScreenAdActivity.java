/*
 * When data initialises, adds a ScanFragment into its content frame. On turnResult, hides
 * mContentView and shows mResultString in a text view. Back first goes to backAd, and backButton
 * finishes the activity only when backAd returns false.
 */
package app.clean.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wanneng.clean.R;

import app.adhost.otp.splash.AdElementView;

/**
 * Full-screen animation host: shows the virus scan page, then its result.
 */
public class FullScreenAdActivity extends BaseCleanActivity {
    public View mContentView;
    public AdElementView mAdElementFullScreenImg;
    public FrameLayout mSplashLayoutAd;

    public ScanFragment mScanFragment;

    @Override
    public int initLayoutId() {
        return R.layout.activity_full_screen_anim;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        mScanFragment = ScanFragment.newInstance();
        addFragment(R.id.fl_only_anim_content, null, mScanFragment, ScanFragment.TAG);
    }

    @Override
    public void turnResult() {
        mContentView.setVisibility(View.GONE);
        TextView result = findViewById(R.id.tv_only_anim_result);
        result.setText(mResultString);
        result.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (!backAd()) {
            backButton(true);
        }
    }

    @Override
    public void backButton(boolean isFinished) {
        // The flag is ignored, so every call finishes the activity.
        finish();
    }

    @Override
    public AdElementView getElementFullScreenImgAdView() {
        // Hands the base class the ad views held in the fields above.
        return mAdElementFullScreenImg;
    }

    @Override
    public FrameLayout getSplashAdView() {
        return mSplashLayoutAd;
    }
}
