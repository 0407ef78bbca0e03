package app.clean.ui;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.adhost.otp.splash.AdElementView;

/**
 * Host of a clean page and its result page: the page sets mResultString and calls turnResult().
 */
public abstract class BaseCleanActivity extends BaseActivity {
    /**
     * Empty until the page sets it, ahead of turnResult().
     */
    public String mResultString = "";

    public abstract void turnResult();

    public abstract void backButton(boolean isFinished);

    public abstract AdElementView getElementFullScreenImgAdView();

    public abstract FrameLayout getSplashAdView();

    /**
     * Clean hosts have no presenter, so BaseActivity2 skips the presenter steps.
     */
    @Override
    public BasePresenter2 initPresenter() {
        return null;
    }

    /**
     * Hides one fragment (when given) and shows the other, adding it under tag the first time.
     */
    public void addFragment(int containerId, Fragment hide, Fragment show, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hide != null) {
            transaction.hide(hide);
        }
        // A fragment that was added once is only shown again, so a second add under the same tag
        // never happens.
        if (show.isAdded()) {
            transaction.show(show);
        } else {
            transaction.add(containerId, show, tag);
        }
        // Allows commit after state save. The change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * True when a full-screen ad took the back press. Ads are stand-ins that never show, so the
     * back press always goes on to the page.
     */
    public boolean backAd() {
        return false;
    }
}
