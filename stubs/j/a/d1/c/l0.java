// Stand-in for RxJava's shrunken ObservableOnSubscribe.
package j.a.d1.c;

public interface l0<T> {

    void subscribe(k0<T> emitter) throws Throwable;
}
