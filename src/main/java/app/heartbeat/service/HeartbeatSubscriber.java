package app.heartbeat.service;

/**
 * Marker type for the subscribers the container hands to HeartbeatExecutor.
 */
public interface HeartbeatSubscriber {}
