/*
 * Lazily creates and caches the single AuthService for the process. On the first call it builds a
 * cache key with client id 9 and the app's package name as the account name. It then wires
 * AuthServiceImpl to the sign-in client, the games handle and a session manager, publishes the
 * result, and starts automatic authentication.
 */
package app.auth;

import android.app.Application;

import app.config.Checks;

import java.util.concurrent.atomic.AtomicReference;

import service.GamesHandle;
import service.SignInClient;

public abstract class AuthServiceProvider {
   private static final AtomicReference<AuthService> instance = new AtomicReference<>();

   public static AuthService getInstance(Application application) {
      AtomicReference<AuthService> reference = instance;
      AuthService service = reference.get();
      if (service != null) {
         return service;
      } else {
         AuthCacheKeyBuilder builder = AuthCacheKey.builder();
         builder.setClientId(9);
         builder.setAccountName(application.getPackageName());
         AuthCacheKey cacheKey = builder.build();
         SignInClient gamesClient = SignInClient.getInstance(application);
         // compareAndSet keeps whichever instance is published first; if two threads race, the
         // losing object is dropped and get() below returns the winner.
         reference.compareAndSet(null, new AuthServiceImpl(application, gamesClient, GamesHandle.getInstance(), new AuthSessionManager(application, gamesClient, new AuthConfig(application, cacheKey))));
         // This must run after the service is published, because
         // AutomaticGamesAuthenticator.getInstance calls back into getInstance, which then returns
         // the stored service instead of building another one.
         AutomaticGamesAuthenticator.getInstance(application).startWatching();
         return Checks.checkNotNull(reference.get());
      }
   }
}
