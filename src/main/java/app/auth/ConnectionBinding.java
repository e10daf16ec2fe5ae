/*
 * Remote step that asks the connected client's service whether the player is signed in and puts
 * that boolean into the completion source.
 */
package app.auth;

import calls.RemoteOperation;
import service.RemoteService;
import service.ServiceClient;
import tasks.ResultSource;

/**
 * Stateless, so one shared INSTANCE serves every call. Completes the source with whether the games
 * service has the player signed in.
 */
final class ConnectionBinding implements RemoteOperation {
   static final ConnectionBinding INSTANCE = new ConnectionBinding();

   private ConnectionBinding() {
   }

   public final void accept(Object client, Object completionSource) {
      // Either cast throws ClassCastException on other types.
      ResultSource source = (ResultSource)completionSource;
      RemoteService service = ((ServiceClient)client).getService();
      source.setResult(service.isSignedIn());
   }
}
