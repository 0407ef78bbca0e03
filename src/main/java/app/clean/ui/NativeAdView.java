package app.clean.ui;

import android.view.ViewGroup;

public interface NativeAdView extends ActivityProvider {
    ViewGroup getAdLayout();

    void setAdVisibility(boolean show);

}
