// Stand-in for RxJava's shrunken Observer.
package j.a.d1.c;

import j.a.d1.d.f_2;

public interface p0<T> {

    void onSubscribe(f_2 d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
