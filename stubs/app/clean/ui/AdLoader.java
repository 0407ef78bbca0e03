// Stand-in for the interstitial ad loader, which is not rebuilt: there is never an ad (load answers onError).
package app.clean.ui;

import android.app.Activity;

public class AdLoader {

    public interface InterstitialAdcompactListener {
        void onError();

        void onShow();

        void onShowEnd();
    }

    public static void loadInterstitialAd(Activity activity, String unitId, boolean preload, InterstitialAdcompactListener listener) {
        listener.onError();
    }

    public static void showInterstitialAd(Activity activity, String unitId) {
    }
}
