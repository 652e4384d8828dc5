/*
 * Shared singleton factory whose a method builds a new HeartbeatExecutor on every call.
 */
package app.heartbeat.service;

import android.content.Context;

import e.d.d.h.d0;
import e.d.d.h.e_2;
import e.d.d.h.g;

/**
 * Creates the HeartbeatExecutor from the component container.
 */
public final class HeartbeatComponentFactory implements g {

    public static final HeartbeatComponentFactory INSTANCE = new HeartbeatComponentFactory();

    @Override
    public Object a(e_2 context) {
        // The cast throws ClassCastException unless the argument is a d0.
        d0 container = (d0) context;
        return new HeartbeatExecutor(container.a(Context.class), container.b(HeartbeatSubscriber.class));
    }
}
