package app.clean.ui;

import h.w.a.b;
import h.w.a.f.a;

/**
 * Presenter of an activity screen: the screen hands itself over as viewModel, then calls
 * initData().
 */
public abstract class BasePresenter2<V> {
    public final b<a> provider;
    public V viewModel;

    public BasePresenter2(b<a> provider) {
        this.provider = provider;
    }

    public abstract void initData();
}
