package app.clean.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import h.w.a.b;
import h.w.a.f.a;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Screen base: sets the layout, binds it with ButterKnife, attaches the presenter, then runs
 * initView() and initData(). Streams bound with bindUntilEvent end at that lifecycle event.
 */
public abstract class BaseActivity2<P extends BasePresenter2, V> extends AppCompatActivity implements b<a> {
    public final BehaviorSubject<a> lifecycleSubject = BehaviorSubject.create();
    public P mPresenter;
    public Unbinder mUnbinder;

    public abstract int initLayoutId();

    public abstract P initPresenter();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(a.CREATE);
        setContentView(initLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.viewModel = this;
            mPresenter.initData();
        }
        initView();
        initData();
    }

    public void setStatusBar(int colorId) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorId));
    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent(a event) {
        return upstream -> upstream.takeUntil(lifecycleSubject.filter(e -> e == event));
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(a.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(a.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(a.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(a.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(a.DESTROY);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
