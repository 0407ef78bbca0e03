package app.clean.ui;

public interface JobCallback<T> {
    /**
     * 结束当前job
     * @param data 结束时的结果
     * @param success 结束的状态，是不是以成功的状态结束
     */
    void endJob(T data, boolean success);
}
