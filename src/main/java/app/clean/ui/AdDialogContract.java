package app.clean.ui;

import android.view.ViewGroup;

public interface AdDialogContract extends ActivityProvider {


    void setAdVisibility(boolean show);

    ViewGroup getAdContentLayout();

    ViewGroup getAdLayout();

    void closeDialog();

}
