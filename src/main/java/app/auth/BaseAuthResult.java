package app.auth;

/**
 * Marker subclass of AbstractResult that adds no state or behavior.
 */
public abstract class BaseAuthResult extends AbstractResult {
}
