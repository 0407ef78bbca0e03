package app.clean.ui;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

/**
 * Presenter of a fragment screen: the screen hands itself over as viewModel, then calls
 * initData(), and onPresenterDestroy() when it is destroyed.
 */
public abstract class BasePresenter<V> {
    public final LifecycleProvider<FragmentEvent> provider;
    public V viewModel;

    public BasePresenter(LifecycleProvider<FragmentEvent> provider) {
        this.provider = provider;
    }

    public abstract void initData();

    /**
     * After this, viewModel is null, so later callbacks must check it before use.
     */
    public void onPresenterDestroy() {
        viewModel = null;
    }

    public LifecycleProvider<FragmentEvent> getProvider() {
        return provider;
    }
}
