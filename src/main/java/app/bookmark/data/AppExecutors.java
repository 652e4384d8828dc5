/*
 * Bundles three executors, for background disk work, network work and main-thread callbacks, and
 * shares them through one lazily built process-wide instance.
 */
package app.bookmark.data;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public static final Object lock = new Object();
    public static AppExecutors instance;
    public final Executor diskIO;
    public final Executor mainThread;
    public final Executor networkIO;

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    /**
     * Builds the shared instance on the first call. Once it is set, later calls return that same
     * object.
     */
    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Disk tasks run one at a time, in submission order, on a single thread. Network
                // tasks share a pool of three threads.
                instance = new AppExecutors(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
            }
        }

        return instance;
    }

    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        private MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            // Queues the task on the main looper, so it runs later even when execute is called
            // from the main thread.
            this.handler.post(command);
        }
    }
}
