/*
 * Thread factory that gives every thread it creates the same fixed name.
 */
package app.heartbeat.service;

import java.util.concurrent.ThreadFactory;

/**
 * Names the threads of the heartbeat executor.
 */
public final class HeartbeatThreadFactory implements ThreadFactory {

    public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

    private static final String HEARTBEAT_WORKER = "heartbeat-information-executor";

    @Override
    public Thread newThread(Runnable runnable) {
        int corePoolSize = HeartbeatExecutor.corePoolSize;
        // No counter is appended, so all threads from this factory share one name.
        return new Thread(runnable, HEARTBEAT_WORKER);
    }
}
