/*
 * Marker interface with a type parameter; it declares no methods to implement.
 */
package app.component.provider;

public interface Registrable<T> {}
