/*
 * Runs the virus scan page in two timed phases and then hands over to the host. startScan reads
 * the installed apps and runs two animations of SCAN_DURATION side by side: the progress bar with
 * each app's name, and the rising count. When the count ends, startKill swaps in the kill layout
 * and counts to 100 over KILL_DURATION. At the end it writes the result text into the host
 * BaseCleanActivity and calls turnResult.
 */
package app.clean.ui;

import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.wanneng.clean.R;

import java.util.List;

/**
 * Virus scan page: scans the installed apps (the count rises, the progress names each app), then
 * runs the kill phase, then hands the result to the host's turnResult().
 */
public class ScanFragment extends BaseFragment {
    public static final String TAG = ScanFragment.class.getSimpleName();
    /**
     * Length in milliseconds of the scan phase, used by both the progress animation and the count.
     */
    public static final long SCAN_DURATION = 3000;
    /**
     * Length in milliseconds of the kill phase's count to 100.
     */
    public static final long KILL_DURATION = 2000;

    public FrameLayout mScanLayout;
    public LinearLayout mKillLayout;
    public LottieAnimationView mScanlav;
    public LottieAnimationView mScanBottomlav1;
    public LottieAnimationView mScanBottomlav2;
    public LottieAnimationView mScanBottomlav3;
    public NumberAnimator mScanRiseNumber;
    public LottieAnimationView mKilllav;
    public NumberAnimator mKillRiseNumber;
    public ProgressBar mProgressBar;
    public TextView mProgressBarDesc;
    public View noxiousLayout;

    /**
     * The installed apps whose labels the progress text shows, in the order the package manager
     * returns them.
     */
    public List<ApplicationInfo> mApps;

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }

    @Override
    public Object initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_noxious_scan;
    }

    @Override
    public void initView() {
        // Lottie animations loaded from the app's assets by file name; they play only once each
        // phase starts.
        mScanlav.setAnimation("noxious_scan.json");
        mScanBottomlav1.setAnimation("noxious_scan_bottom.json");
        mScanBottomlav2.setAnimation("noxious_scan_bottom.json");
        mScanBottomlav3.setAnimation("noxious_scan_bottom.json");
        mKilllav.setAnimation("noxious_kill.json");
    }

    @Override
    public void initData() {
        startScan();
    }

    /**
     * Scan phase: the progress bar walks over the installed apps while the count rises.
     */
    private void startScan() {
        PackageManager pm = getActivity().getPackageManager();
        mApps = pm.getInstalledApplications(0);
        int count = mApps.size();
        // The maximum equals the app count, so the bar is full when the progress value reaches the
        // count.
        mProgressBar.setMax(count);
        mScanlav.playAnimation();
        mScanBottomlav1.playAnimation();
        mScanBottomlav2.playAnimation();
        mScanBottomlav3.playAnimation();
        // Counts app indexes from 0 up to and including count over the scan duration.
        ValueAnimator progress = ValueAnimator.ofInt(0, count);
        progress.setDuration(SCAN_DURATION);
        progress.addUpdateListener(animation -> {
            // Frames can still arrive after the view is destroyed; once getView is null they
            // change nothing.
            if (getView() == null) {
                return;
            }
            int index = (int) animation.getAnimatedValue();
            mProgressBar.setProgress(index);
            // The last frame reaches count itself, which has no app, so the text keeps the last
            // shown label. With 120 apps, index 120 is skipped.
            if (index < count) {
                mProgressBarDesc.setText(getString(R.string.noxious_scanning, mApps.get(index).loadLabel(pm)));
            }
        });
        progress.start();
        // Runs beside the progress animation for the same duration; its end, not the progress end,
        // starts the kill phase.
        mScanRiseNumber.startAnim(0, count, SCAN_DURATION, new NumberAnimator.EndListener() {
            @Override
            public void onAnimStart(float from, float to) {
            }

            @Override
            public void onEndFinish(float end) {
                if (getView() != null) {
                    // Passes on the final count as the number of scanned apps, unless the view is
                    // already gone.
                    startKill((int) end);
                }
            }
        });
    }

    /**
     * Kill phase: the scan layout gives way to the kill layout, whose count rises to 100 percent.
     */
    private void startKill(int scanCount) {
        // The scan layout is hidden and the kill layout shown in its place.
        mScanLayout.setVisibility(View.GONE);
        mKillLayout.setVisibility(View.VISIBLE);
        mKilllav.playAnimation();
        mProgressBarDesc.setText(R.string.noxious_killing);
        // The kill count always runs from 0 to 100, whatever the number of apps.
        mKillRiseNumber.startAnim(0, 100, KILL_DURATION, new NumberAnimator.EndListener() {
            @Override
            public void onAnimStart(float from, float to) {
            }

            @Override
            public void onEndFinish(float end) {
                if (getView() == null) {
                    return;
                }
                // The host activity must be a BaseCleanActivity, or this cast throws.
                BaseCleanActivity activity = (BaseCleanActivity) getActivity();
                // The result text is stored on the host first, so it can use it when turnResult
                // runs.
                activity.mResultString = getString(R.string.noxious_result, scanCount);
                activity.turnResult();
            }
        });
    }
}
