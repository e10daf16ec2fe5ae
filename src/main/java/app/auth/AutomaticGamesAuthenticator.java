/*
 * Process-wide holder that starts automatic sign-in watching and keeps the shared AuthService. The
 * first getInstance call fetches that service from AuthServiceProvider and publishes the
 * authenticator. startWatching logs a debug message and then delegates to
 * AuthenticatorInternal.start.
 */
package app.auth;

import android.app.Application;

import app.config.Checks;

import java.util.concurrent.atomic.AtomicReference;

public final class AutomaticGamesAuthenticator {
   private static final AtomicReference<AutomaticGamesAuthenticator> INSTANCE = new AtomicReference<>();
   private final AuthenticatorInternal internalAuthenticator;
   private final AuthService delegateClient;

   AutomaticGamesAuthenticator(Application application, AuthService service) {
      // Passes this instance, so the internal authenticator keeps a back reference to its owner.
      this.internalAuthenticator = new AuthenticatorInternal(this, application, null);
      this.delegateClient = service;
   }

   static AutomaticGamesAuthenticator getInstance(Application application) {
      AtomicReference<AutomaticGamesAuthenticator> reference = INSTANCE;
      AutomaticGamesAuthenticator authenticator = reference.get();
      if (authenticator != null) {
         return authenticator;
      } else {
         // The authenticator is built before compareAndSet, so a racing thread may construct a
         // second one; only the stored instance is returned.
         authenticator = new AutomaticGamesAuthenticator(application, AuthServiceProvider.getInstance(application));
         reference.compareAndSet(null, authenticator);
         return Checks.checkNotNull(reference.get());
      }
   }

   public final void startWatching() {
      GamesLog.debug("AutomaticGamesAuthenticator", "startWatching()");
      this.internalAuthenticator.start();
   }

   final AuthService client() {
      return this.delegateClient;
   }
}
