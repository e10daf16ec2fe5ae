/*
 * AbstractCallback subclass with no overrides, constructed by passing null to its superclass.
 */
package app.auth;

final class NoOpCallback extends AbstractCallback {
   NoOpCallback() {
      super(null);
   }
}
