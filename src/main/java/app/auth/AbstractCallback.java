/*
 * Package-private abstract base; each subclass must pass one object to its only constructor.
 */
package app.auth;

/**
 * Base of the callbacks; the constructor argument is not stored.
 */
abstract class AbstractCallback {
   AbstractCallback(Object unused) {
   }
}
