// Stand-in for RxJava's shrunken Disposable.
package j.a.d1.d;

public interface f_2 {

    boolean g();

    void i();
}
