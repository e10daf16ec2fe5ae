package app.auth;

/**
 * Base of the results that authentication hands back.
 */
public abstract class AbstractResult {
}
