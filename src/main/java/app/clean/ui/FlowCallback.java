package app.clean.ui;

/**
 * 流程回调
 *
 */
public interface FlowCallback {
    /**
     * 取消流程
     */
    void onCancel();

    /**
     * 流程结束（成功）
     */
    void onSuccess();

    /**
     * 流程出错
     *
     * @param errorMsg 错误信息
     */
    void onFail(String errorMsg);

}
