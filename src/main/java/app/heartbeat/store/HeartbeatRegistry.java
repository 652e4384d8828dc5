package app.heartbeat.store;

import java.util.HashSet;

/**
 * Normally reached through instance, which HeartbeatInfoFactory sets once under the class lock.
 */
public class HeartbeatRegistry {

    /**
     * The shared instance, created lazily by HeartbeatInfoFactory.
     */
    public static volatile HeartbeatRegistry instance;

    public HeartbeatRegistry() {
        new HashSet<>();
    }

}
