package app.clean.ui;

import com.trello.rxlifecycle4.LifecycleProvider;

public interface Presenter<T extends LoadView> {
    void attachView(T view);

    void attachView(T view, LifecycleProvider lifecycleProvider);

    void detachView();
}
