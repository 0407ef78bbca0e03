/*
 * Base of the fragment screens. onCreateView inflates and binds the layout. onViewCreated then
 * runs initView(View), creates the presenter, hands this fragment to it and runs the presenter's
 * initData(), and last runs the fragment's own initData(). Lifecycle callbacks push FragmentEvents
 * into a shared BehaviorSubject, which lifecycle() and the bind methods read. Only a presenter
 * that is a BasePresenter is attached and later told of the destroy; any other object is just kept
 * in mPresenter.
 */
package app.clean.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Fragment base: inflates the layout, binds it with ButterKnife, runs initView, attaches the
 * presenter (when it is a BasePresenter) and runs initData. Subclasses give the layout through
 * initLayoutId() or getLayoutId() and the views through initView(View) or initView().
 */
public abstract class BaseFragment<P, V> extends Fragment implements LifecycleProvider<FragmentEvent> {
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    public P mPresenter;
    public Unbinder mUnbinder;

    public abstract P initPresenter();

    public abstract void initData();

    /**
     * Defaults to getLayoutId(), so a subclass overrides one or the other. With neither, 0 is
     * passed on to the inflater.
     */
    public int initLayoutId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    /**
     * The default hands over to the no-argument initView(), so a subclass overrides whichever form
     * it needs.
     */
    public void initView(View rootView) {
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(initLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // CREATE_VIEW is pushed only once the views are bound.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        mPresenter = initPresenter();
        // instanceof is false for null, so a fragment without a presenter skips this block.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).viewModel = this;
            ((BasePresenter) mPresenter).initData();
        }
        // Runs after the presenter's initData(), so the presenter is already set up when the
        // fragment loads its data.
        initData();
    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Only CREATE, CREATE_VIEW, DESTROY_VIEW and DESTROY are ever pushed here. So a stream
        // bound after CREATE_VIEW ends at DESTROY_VIEW, and one bound after CREATE ends at
        // DESTROY.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view; unbinding clears the ButterKnife fields, and a later
        // onCreateView binds them again.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // Clears the presenter's viewModel so that it no longer holds this fragment.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).onPresenterDestroy();
        }
        super.onDestroy();
    }
}
