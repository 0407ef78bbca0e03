// Stand-in for RxJava's shrunken ObservableEmitter.
package j.a.d1.c;

public interface k0<T> {

    void onNext(T value);

    void onComplete();
}
