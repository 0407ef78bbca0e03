package app.clean.ui;

import android.view.ViewGroup;

/**
 * 广告容器View
 */
public interface AdContainer extends ActivityProvider {

    /**
     * 广告容器
     *
     * @return container View
     */
    ViewGroup getAdContentLayout();

    /**
     * 广告父容器View
     *
     * @return parent View
     */
    ViewGroup getAdLayout();

    /**
     * 外部触发控制广告控件显示
     */
    void setAdVisibility(boolean hide);

    /**
     * 关闭对话框
     */
    void closeDialog();

}
