// Stand-in for the shrunken RxJava Schedulers: hands on to RxJava 3.
package j.a.d1.n;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class b {

    public static Scheduler b() {
        return Schedulers.io();
    }
}
