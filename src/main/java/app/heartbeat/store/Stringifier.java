/*
 * Generic interface that turns one input of type T into a String.
 */
package app.heartbeat.store;

public interface Stringifier<T> {
    String extract(T input);
}
