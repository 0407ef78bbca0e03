// Stand-in for a shrunken Java 8 Consumer backport: accept a value; a(next) gives "this, then next".
package h.p.b.b.k.q;

public interface k_2 {

    void accept(Object value);

    k_2 a(k_2 next);
}
