package app.clean.ui;

public interface LoadView {
    /**
     * 开始load
     */
    void onStartLoad();

    /**
     * load数据成功
     */
    void onLoadSuccess();

    /**
     * load数据失败
     */
    void onLoadError();

     void onHandleErrorCode(int code, String description);
}
