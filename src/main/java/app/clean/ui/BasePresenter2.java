package app.clean.ui;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * Presenter of an activity screen: the screen hands itself over as viewModel, then calls
 * initData().
 */
public abstract class BasePresenter2<V> {
    public final LifecycleProvider<ActivityEvent> provider;
    public V viewModel;

    /**
     * There is no destroy hook, so viewModel stays set for the presenter's whole life.
     */
    public BasePresenter2(LifecycleProvider<ActivityEvent> provider) {
        this.provider = provider;
    }

    public abstract void initData();
}
