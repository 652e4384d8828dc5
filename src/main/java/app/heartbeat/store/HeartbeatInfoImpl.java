package app.heartbeat.store;

import java.util.Set;

/**
 * This class is an implementation of HeartbeatInfo.
 */
public class HeartbeatInfoImpl implements HeartbeatInfo {

    /**
     * Reads the name and value of each given entry.
     */
    public HeartbeatInfoImpl(Set<HeartbeatEntry> heartbeats, HeartbeatRegistry platformInfo) {

        // Iterates once over all entries; an empty set leaves the loop without effect.
        for (HeartbeatEntry heartbeat : heartbeats) {
            String name = heartbeat.getName();
            String value = heartbeat.getValue();
        }
    }
}
