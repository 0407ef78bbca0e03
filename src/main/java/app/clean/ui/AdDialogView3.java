package app.clean.ui;

import android.view.ViewGroup;

public interface AdDialogView3 extends ActivityProvider {

    // 开始展示广告
    void setAdVisibility(boolean isVisibility);

    // 关闭Dialog
    void closeDialog();

    // 获取广告载体布局
    ViewGroup getAdLayout();

    ViewGroup getAdContentLayout();
}
