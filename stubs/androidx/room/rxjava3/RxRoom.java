// Small replacement for androidx.room:room-rxjava3 (not served): a Flowable of a query's result,
// emitted at once and again whenever one of its tables changes.
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        // Unlike Room, which queries on its own executor, this stub runs the query on the
        // subscribing thread and the invalidation thread.
        Callable<T> query = inTransaction ? () -> database.runInTransaction(callable) : callable;
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    try {
                        emitter.onNext(query.call());
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(query.call());
        }, BackpressureStrategy.LATEST);
    }
}
