/*
 * Stands between API calls and sign-in. execute runs a chain at once when authenticated; otherwise
 * it queues the chain and starts an automatic sign-in unless one is running. When a sign-in
 * finishes, onAuthenticated records the outcome and runs or fails every queued chain. All three
 * methods lock the manager, so the state and the queue change together.
 */
package app.auth;

import android.app.Application;

import api.ApiClient;
import api.ServiceApi;
import java.util.ArrayList;
import java.util.List;
import service.SignInClient;
import tasks.ResultSource;
import tasks.ResultTask;

/**
 * Keeps the authentication state. A chain handed over while authenticated runs at once; before
 * that it waits for an automatic authentication, and fails when authentication fails.
 */
final class AuthSessionManager {
   /**
    * One ServiceApi for all managers; each manager wraps it in its own ApiClient keyed by the
    * config's cache key.
    */
   private static final ServiceApi API = new ServiceApi(new ClientBuilder());
   private final Application application;
   private final SignInClient gamesClient;
   private final AuthConfig config;
   private final ApiClient apiClient;
   private final List<TaskChain> waiting = new ArrayList<>();
   private AuthState state = AuthState.UNINITIALIZED;

   AuthSessionManager(Application application, SignInClient gamesClient, AuthConfig config) {
      this.application = application;
      this.gamesClient = gamesClient;
      this.config = config;
      this.apiClient = new ApiClient(application, API, config.cacheKey);
   }

   final ApiClient apiClient() {
      return this.apiClient;
   }

   final synchronized void execute(TaskChain chain) {
      if (this.state == AuthState.AUTHENTICATED) {
         chain.run(this.apiClient);
         return;
      }
      this.waiting.add(chain);
      // From UNINITIALIZED or AUTHENTICATION_FAILED a new sign-in starts, so a call after a failed
      // sign-in retries it; while AUTHENTICATING the chain only waits.
      if (this.state != AuthState.AUTHENTICATING) {
         authenticate(AuthMode.AUTOMATIC);
      }
   }

   /**
    * Completes with true once the player is signed in, false when the sign-in was refused.
    */
   final synchronized ResultTask authenticate(AuthMode mode) {
      GamesLog.debug("AuthSessionManager", "authenticate(" + mode + ")");
      this.state = AuthState.AUTHENTICATING;
      ResultSource source = new ResultSource();
      ClientFactory.create(this.application, this.config.cacheKey)
            .create(new Session(this.gamesClient), mode == AuthMode.EXPLICIT)
            .onComplete(task -> {
               // A failed task, or a result of null or false, counts as not signed in.
               boolean signedIn = task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
               onAuthenticated(signedIn);
               // Queued chains run or fail before the caller's task completes.
               source.setResult(signedIn);
            });
      return source.getTask();
   }

   private synchronized void onAuthenticated(boolean signedIn) {
      this.state = signedIn ? AuthState.AUTHENTICATED : AuthState.AUTHENTICATION_FAILED;
      // The loop reads a snapshot, so a chain that calls execute again during it adds to a fresh
      // queue rather than the list being read.
      List<TaskChain> chains = new ArrayList<>(this.waiting);
      this.waiting.clear();
      for (TaskChain chain : chains) {
         if (signedIn) {
            chain.run(this.apiClient);
         } else {
            chain.fail(new IllegalStateException("The player is not signed in"));
         }
      }
   }
}
