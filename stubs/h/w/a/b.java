// Stand-in for the shrunken lifecycle provider: a screen that ends an Rx stream at one of its events.
package h.w.a;

import io.reactivex.rxjava3.core.ObservableTransformer;

public interface b<E> {

    <T> ObservableTransformer<T, T> bindUntilEvent(E event);
}
