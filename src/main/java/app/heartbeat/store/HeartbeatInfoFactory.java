/*
 * Builds a HeartbeatInfoImpl from the HeartbeatEntry set returned by d0's b, pairing it with one
 * HeartbeatRegistry that is shared by all calls and created on first use.
 */
package app.heartbeat.store;

import e.d.d.h.d0;
import e.d.d.h.e_2;
import e.d.d.h.g;

import java.util.Set;

/**
 * Factory for creating instances of HeartbeatInfoImpl.
 */
public final class HeartbeatInfoFactory implements g {

    public static final HeartbeatInfoFactory INSTANCE = new HeartbeatInfoFactory();

    @Override
    public Object a(e_2 container) {
        Set<HeartbeatEntry> heartbeats =
                ((d0) container).b(HeartbeatEntry.class);

        // lazily created shared registry, double-checked
        HeartbeatRegistry registry = HeartbeatRegistry.instance;
        if (registry == null) {
            synchronized (HeartbeatRegistry.class) {
                // Read again under the lock so that a thread which lost the race reuses the stored
                // instance instead of creating a second one.
                registry = HeartbeatRegistry.instance;
                if (registry == null) {
                    registry = new HeartbeatRegistry();
                    HeartbeatRegistry.instance = registry;
                }
            }
        }

        return new HeartbeatInfoImpl(heartbeats, registry);
    }
}
