/*
 * Lifecycle listener that keeps two flags under its own lock: authenticating while a request is
 * out, and authenticated once a request has succeeded. Resumes are seen only after start has been
 * called. After that, each resume asks the owner's client for authentication only when neither
 * flag is set.
 */
package app.auth;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the application's activities and asks for an automatic authentication when one resumes
 * while the player is not authenticated.
 */
final class AuthenticatorInternal implements Application.ActivityLifecycleCallbacks {
   private final AutomaticGamesAuthenticator owner;
   private final Application application;
   private boolean started;
   private boolean authenticated;
   private boolean authenticating;

   AuthenticatorInternal(AutomaticGamesAuthenticator owner, Application application, Object unused) {
      this.owner = owner;
      this.application = application;
   }

   final synchronized void start() {
      // Stops the same callbacks being registered twice when start is called again.
      if (!this.started) {
         this.started = true;
         this.application.registerActivityLifecycleCallbacks(this);
      }
   }

   @Override
   public final synchronized void onActivityResumed(Activity activity) {
      if (this.authenticated || this.authenticating) {
         return;
      }
      // Set before the request, so resumes during it send no second request.
      this.authenticating = true;
      this.owner.client().requestAuthentication().onComplete(task -> {
         // Inside the lambda, this is the authenticator, so the flags change under the same lock
         // that onActivityResumed holds.
         synchronized (this) {
            this.authenticating = false;
            // A failure leaves authenticated false, so the next resume tries again.
            this.authenticated = task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
         }
      });
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }
}
