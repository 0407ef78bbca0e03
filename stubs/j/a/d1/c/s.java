// Stand-in for RxJava's shrunken Flowable: hands on to RxJava 3.
package j.a.d1.c;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import j.a.d1.g.g_2;

public final class s<T> {
    public final Flowable<T> source;

    public s(Flowable<T> source) {
        this.source = source;
    }

    public static <T> s<T> k(g_2<r<T>> onSubscribe) {
        return new s<>(Flowable.create(emitter -> onSubscribe.accept(new r<T>() {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        }), BackpressureStrategy.BUFFER));
    }

    public s<T> b(Scheduler scheduler) {
        return new s<>(source.subscribeOn(scheduler));
    }

    public s<T> a(Scheduler scheduler) {
        return new s<>(source.observeOn(scheduler));
    }

    public Disposable j(g_2<? super T> consumer) {
        return source.subscribe(consumer::accept);
    }
}
