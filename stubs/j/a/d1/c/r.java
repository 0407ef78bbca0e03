// Stand-in for RxJava's shrunken FlowableEmitter.
package j.a.d1.c;

public interface r<T> {

    void onNext(T value);

    void onComplete();
}
