/*
 * Marker interface with no methods; HeartbeatExecutor implements it.
 */
package app.heartbeat.service;

public interface HeartbeatComponent {}
