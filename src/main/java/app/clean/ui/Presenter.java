package app.clean.ui;

import h.w.a.b;

public interface Presenter<T extends LoadView> {
    void attachView(T view);

    void attachView(T view, b lifecycleProvider);

    void detachView();
}
