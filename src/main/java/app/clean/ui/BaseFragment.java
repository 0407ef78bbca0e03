package app.clean.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import h.w.a.b;
import h.w.a.f.c;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Fragment base: inflates the layout, binds it with ButterKnife, runs initView, attaches the
 * presenter (when it is a BasePresenter) and runs initData. Subclasses give the layout through
 * initLayoutId() or getLayoutId() and the views through initView(View) or initView().
 */
public abstract class BaseFragment<P, V> extends Fragment implements b<c> {
    public final BehaviorSubject<c> lifecycleSubject = BehaviorSubject.create();
    public P mPresenter;
    public Unbinder mUnbinder;

    public abstract P initPresenter();

    public abstract void initData();

    public int initLayoutId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void initView(View rootView) {
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(c.CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(initLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        lifecycleSubject.onNext(c.CREATE_VIEW);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        mPresenter = initPresenter();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).viewModel = this;
            ((BasePresenter) mPresenter).initData();
        }
        initData();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent(c event) {
        return upstream -> upstream.takeUntil(lifecycleSubject.filter(e -> e == event));
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(c.DESTROY_VIEW);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(c.DESTROY);
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).onPresenterDestroy();
        }
        super.onDestroy();
    }
}
