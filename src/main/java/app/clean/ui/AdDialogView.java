package app.clean.ui;

import android.view.ViewGroup;

public interface AdDialogView extends ActivityProvider {
    void removeView(android.view.View view);

    void addView(android.view.View view);

    void setAdVisibility(boolean show);

    ViewGroup getAdContentLayout();

    ViewGroup getAdLayout();

    void setDialogTitleTextViewValue(String value);

    void closeDialog();
}
