package app.clean.ui;

@FunctionalInterface
public interface JobRunner<R> {

    void doJob(JobCallback<R> flowNextCallBack);

}
