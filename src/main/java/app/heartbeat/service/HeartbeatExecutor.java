package app.heartbeat.service;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Heartbeat component that sets up a single-thread executor.
 */
public class HeartbeatExecutor implements HeartbeatComponent {

    public static final int corePoolSize;

    static {
        corePoolSize = 0;
    }

    /**
     * Creates an executor for heartbeat information; the executor is not kept.
     */
    public HeartbeatExecutor(Context context, Set<HeartbeatSubscriber> consumer) {
        // Core size 0 with an unbounded queue means at most one worker thread, which ends after 30
        // idle seconds.
        new ThreadPoolExecutor(
                corePoolSize,
                /* maximumPoolSize= */ 1,
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                HeartbeatThreadFactory.INSTANCE);
    }
}
