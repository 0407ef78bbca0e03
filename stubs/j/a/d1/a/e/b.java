// Stand-in for the shrunken RxAndroid AndroidSchedulers: hands on to RxAndroid 3.
package j.a.d1.a.e;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b {

    public static Scheduler b() {
        return AndroidSchedulers.mainThread();
    }
}
