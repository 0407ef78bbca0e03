package app.clean.ui;

import android.view.View;
import android.view.ViewGroup;

public interface AdDialogView2 extends BaseView {
    void removeView(View view);

    ViewGroup getAdLayout();

    ViewGroup getAdContentLayout();

    void setDialogTitleTextViewValue(String value);

    void setAdVisibility(boolean visible);

    void closeDialog();

    void addView(View view);
}
