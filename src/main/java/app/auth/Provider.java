/*
 * Supplies a value on demand through a single get method.
 */
package app.auth;

public interface Provider {
    Object get();
}
