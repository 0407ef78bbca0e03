/*
 * Base of the activity screens. onCreate runs a fixed order: it sets the layout, binds it with
 * ButterKnife, creates the presenter and hands this screen to it, then calls initView() and
 * initData(). Each lifecycle callback pushes its ActivityEvent into one shared BehaviorSubject.
 * lifecycle(), bindUntilEvent and bindToLifecycle all read that subject, so Rx streams can end at
 * a chosen event. A null from initPresenter() skips the presenter step.
 */
package app.clean.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Screen base: sets the layout, binds it with ButterKnife, attaches the presenter, then runs
 * initView() and initData(). Streams bound with bindUntilEvent end at that lifecycle event.
 */
public abstract class BaseActivity2<P extends BasePresenter2, V> extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a stream bound after
     * onResume still sees RESUME as the current state.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    public P mPresenter;
    public Unbinder mUnbinder;

    public abstract int initLayoutId();

    public abstract P initPresenter();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        setContentView(initLayoutId());
        // Must follow setContentView, because ButterKnife binds against the views that call
        // inflated; initView() relies on the bound fields.
        mUnbinder = ButterKnife.bind(this);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // The presenter gets this screen before its own initData() runs, so it can call back
            // into the screen there. This screen's initView() has not run yet at that point.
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
    public Observable<ActivityEvent> lifecycle() {
        // hide() hands out the subject as a plain Observable, so callers can read events but
        // cannot push them.
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity picks the end event from the latest one: a stream bound after RESUME ends
        // at PAUSE, after START at STOP, and after CREATE at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // PAUSE, STOP and DESTROY are pushed before super, so streams bound to end at them are cut
        // before the platform tears the activity down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // mUnbinder stays null if onCreate never reached the binding step.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
