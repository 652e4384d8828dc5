package app.component.provider;

/**
 * Callers obtain a T through get(); implementers decide whether it is cached.
 */
public interface Provider<T> {

    /**
     * Returns the provided value.
     */
    T get();
}
