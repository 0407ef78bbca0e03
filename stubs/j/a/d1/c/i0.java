// Stand-in for RxJava's shrunken Observable: hands on to RxJava 3.
package j.a.d1.c;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import j.a.d1.d.f_2;
import j.a.d1.g.g_2;

public final class i0<T> {
    public final Observable<T> source;

    public i0(Observable<T> source) {
        this.source = source;
    }

    public static <T> i0<T> a(l0<T> onSubscribe) {
        return new i0<>(Observable.create(emitter -> onSubscribe.subscribe(new k0<T>() {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        })));
    }

    public i0<T> a(Scheduler scheduler) {
        return new i0<>(source.observeOn(scheduler));
    }

    public i0<T> b(Scheduler scheduler) {
        return new i0<>(source.subscribeOn(scheduler));
    }

    public i0<T> a(ObservableTransformer<T, T> transformer) {
        return new i0<>(source.compose(transformer));
    }

    public void a(p0<? super T> observer) {
        source.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(new f_2() {
                    @Override
                    public boolean g() {
                        return d.isDisposed();
                    }

                    @Override
                    public void i() {
                        d.dispose();
                    }
                });
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    public Disposable i(g_2<? super T> consumer) {
        return source.subscribe(consumer::accept);
    }
}
