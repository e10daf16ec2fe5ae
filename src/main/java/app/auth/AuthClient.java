/*
 * Public entry point that wraps the process-wide AuthService obtained from AuthServiceProvider and
 * forwards API calls to it.
 */
package app.auth;

import tasks.ResultTask;
import android.app.Application;

public final class AuthClient {
   private final AuthService delegate;

   private AuthClient(AuthService delegate) {
      this.delegate = delegate;
   }

   public static AuthClient create(Application application) {
      AuthService service = AuthServiceProvider.getInstance(application);
      return new AuthClient(service);
   }

   public final ResultTask execute(ApiCallFactory factory) {
      // The method reference adapts the caller's factory to the ApiCallFactoryWithOptions type the
      // service expects, and create still receives the same client.
      ApiCallFactoryWithOptions factoryWithOptions = factory::create;
      return this.delegate.execute(factoryWithOptions);
   }
}
