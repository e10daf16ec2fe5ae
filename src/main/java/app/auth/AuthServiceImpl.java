package app.auth;

import android.app.Application;

import java.util.List;
import tasks.ResultSource;
import tasks.ResultTask;
import z0.t_2;

/**
 * Runs each call through the session manager, which waits for authentication first.
 */
final class AuthServiceImpl implements AuthService {
   private final AuthSessionManager sessionManager;

   AuthServiceImpl(Application application, t_2 gamesClient, C0.b_2 games, AuthSessionManager sessionManager) {
      this.sessionManager = sessionManager;
   }

   @Override
   public final ResultTask execute(ApiCallFactoryWithOptions factory) {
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
