package app.config;

/**
 * Marker argument of ClientOptions' constructor; it carries nothing.
 */
final class OptionsToken {
    private OptionsToken() {
    }
}
