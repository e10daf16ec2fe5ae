/*
 * Holds the application and cache key that AuthServiceProvider passes to AuthSessionManager when
 * it builds the service.
 */
package app.auth;

import android.app.Application;

final class AuthConfig {
   final Application application;
   final AuthCacheKey cacheKey;

   AuthConfig(Application application, AuthCacheKey cacheKey) {
      this.application = application;
      this.cacheKey = cacheKey;
   }
}
