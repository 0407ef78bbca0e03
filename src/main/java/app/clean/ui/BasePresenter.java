package app.clean.ui;

import h.w.a.b;
import h.w.a.f.c;

/**
 * Presenter of a fragment screen: the screen hands itself over as viewModel, then calls
 * initData(), and onPresenterDestroy() when it is destroyed.
 */
public abstract class BasePresenter<V> {
    public final b<c> provider;
    public V viewModel;

    public BasePresenter(b<c> provider) {
        this.provider = provider;
    }

    public abstract void initData();

    public void onPresenterDestroy() {
        viewModel = null;
    }

    public b<c> getProvider() {
        return provider;
    }
}
