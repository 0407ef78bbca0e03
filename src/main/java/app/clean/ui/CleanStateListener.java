package app.clean.ui;

import java.util.ArrayList;

/**
 * 扫描监听回调
 */
public interface CleanStateListener {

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
     */
    void onFinish(ArrayList<CleanItem> mAppCaches,
                  ArrayList<CleanItem> mSysCaches,
                  ArrayList<CleanItem> mADCaches,
                  ArrayList<CleanItem> otherList);


    /**
     * 取消扫描
     */
    void onCancel();

    void onOverTime();
}
