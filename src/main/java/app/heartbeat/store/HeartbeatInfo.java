/*
 * Marker interface with no methods, implemented by HeartbeatInfoImpl.
 */
package app.heartbeat.store;

public interface HeartbeatInfo {}
