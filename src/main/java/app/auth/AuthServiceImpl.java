/*
 * Front end of the authentication service. Each API call is wrapped, with a fresh ResultSource,
 * into a TaskChain and handed to AuthSessionManager, which runs the chain at once or after
 * sign-in. Sign-in requests go to the manager's authenticate in automatic or explicit mode.
 */
package app.auth;

import android.app.Application;

import java.util.List;
import tasks.ResultSource;
import service.GamesHandle;
import service.SignInClient;
import tasks.ResultTask;

/**
 * Runs each call through the session manager, which waits for authentication first.
 */
final class AuthServiceImpl implements AuthService {
   private final AuthSessionManager sessionManager;

   AuthServiceImpl(Application application, SignInClient gamesClient, GamesHandle games, AuthSessionManager sessionManager) {
      this.sessionManager = sessionManager;
   }

   @Override
   public final ResultTask execute(ApiCallFactoryWithOptions factory) {
      // The caller gets the task at once; it completes through the source the chain was given.
      ResultSource source = new ResultSource();
      this.sessionManager.execute(new TaskChain(factory, source));
      return source.getTask();
   }

   @Override
   public final ResultTask requestAuthentication() {
      return this.sessionManager.authenticate(AuthMode.AUTOMATIC);
   }

   @Override
   public final ResultTask executeWithList(ApiCallWithListFactory factory, List items) {
      // ListRequest turns a list call into an ordinary factory, so it waits for authentication
      // like any other call.
      return execute(new ListRequest(factory, items));
   }

   @Override
   public final ResultTask requestSignIn() {
      return this.sessionManager.authenticate(AuthMode.EXPLICIT);
   }

   /**
    * Asks the games service whether the player is signed in; this runs without waiting for
    * authentication.
    */
   @Override
   public final ResultTask requestAuthState() {
      return ConnectionRequest.INSTANCE.create(this.sessionManager.apiClient());
   }
}
