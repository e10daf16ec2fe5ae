/*
 * Its only constructor is private, and the class never calls it.
 */
package app.config;

/**
 * Marker argument of ClientOptions.Builder's constructor; it carries nothing.
 */
final class BuilderToken {
    private BuilderToken() {
    }
}
