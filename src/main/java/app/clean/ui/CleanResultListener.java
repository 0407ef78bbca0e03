package app.clean.ui;

import java.util.ArrayList;

/**
 * 扫描监听回调
 */
public interface CleanResultListener {

    /**
     * 开始扫描
     */
    void onBegin();

    /**
     * 正在扫描
     *
     * @param cleanItem 当前扫描项
     */
    void onProgress(CleanItem cleanItem);

    /**
     * 扫描完成
     * @param scanItemList item list
     */
    void onFinish(ArrayList<CleanItem> scanItemList);

    /**
     * 取消扫描
     */
    void onCancel();

    /**
     * 扫描超时
     */
    void onOverTime();
}
