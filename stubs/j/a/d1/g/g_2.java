// Stand-in for RxJava's shrunken Consumer.
package j.a.d1.g;

public interface g_2<T> {

    void accept(T t) throws Throwable;
}
