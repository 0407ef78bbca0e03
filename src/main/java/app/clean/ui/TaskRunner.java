package app.clean.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One work thread: posted tasks run off the main thread, one after another in the order posted.
 */
public class TaskRunner {
    /**
     * A task that runs long or blocks holds up every task posted after it.
     */
    public static final ExecutorService sWorkThread = Executors.newSingleThreadExecutor();

    public static void postWorkThread(Runnable runnable) {
        sWorkThread.execute(runnable);
    }
}
