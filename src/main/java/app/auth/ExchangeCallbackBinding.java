package app.auth;

import calls.RemoteOperation;
import data.Descriptor;
import service.ServiceClient;
import tasks.ResultSource;

/**
 * Remote operation that captures a session descriptor, flags and a request id. When run with a
 * ServiceClient, it calls fetchFromDevice with the ResultSource and those three values, and leaves
 * completion to the client.
 */
final class ExchangeCallbackBinding implements RemoteOperation {
   private final Descriptor session;
   private final int flags;
   private final int requestId;

   ExchangeCallbackBinding(Descriptor session, int flags, int requestId) {
      this.session = session;
      this.flags = flags;
      this.requestId = requestId;
   }

   public final void accept(Object client, Object completionSource) {
      ResultSource source = (ResultSource)completionSource;
      ((ServiceClient)client).fetchFromDevice(source, this.session, this.flags, this.requestId);
   }
}
