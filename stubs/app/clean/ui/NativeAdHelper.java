// Stand-in for the native ad loader (ads are not rebuilt): every request answers "no ad".
package app.clean.ui;

import android.app.Activity;
import android.view.ViewGroup;

public class NativeAdHelper {

    public void loadResultNative(Activity activity, ViewGroup layout, String adId, float width, HasAdListener listener) {
        listener.onResult(false);
    }

    public void loadAutoSpeedNative(Activity activity, ViewGroup layout, float width, HasAdListener listener) {
        listener.onResult(false);
    }

    public interface HasAdListener {
        void onClick();

        void onResult(boolean hasAd);

        void onClose();
    }
}
