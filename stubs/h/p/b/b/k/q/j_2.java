// Stand-in for the shrunken Consumer backport's helper holding andThen: a(self, next) runs self, then next.
package h.p.b.b.k.q;

public final class j_2 {

    public static k_2 a(k_2 self, k_2 next) {
        return new k_2() {
            @Override
            public void accept(Object value) {
                self.accept(value);
                next.accept(value);
            }

            @Override
            public k_2 a(k_2 after) {
                return j_2.a(this, after);
            }
        };
    }
}
