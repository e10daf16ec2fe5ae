package app.auth;

import calls.RemoteOperation;
import service.RemoteService;
import service.ServiceClient;
import tasks.ResultSource;

/**
 * Remote operation that captures an account name, a limit and an offset. When run, it gets the
 * RemoteService from the ServiceClient and completes the source on the calling thread.
 */
final class ResultCallbackBinding implements RemoteOperation {
   private final String accountName;
   private final int limit;
   private final int offset;

   ResultCallbackBinding(String accountName, int limit, int offset) {
      this.accountName = accountName;
      this.limit = limit;
      this.offset = offset;
   }

   /**
    * Completes the source directly with whatever fetchBounded returns for the three captured
    * values.
    */
   public final void accept(Object client, Object completionSource) {
      ResultSource source = (ResultSource)completionSource;
      RemoteService service = ((ServiceClient)client).getService();
      // If fetchBounded throws, setResult is never reached and the exception propagates out of
      // accept.
      Object result = service.fetchBounded(this.accountName, this.limit, this.offset);
      source.setResult(result);
   }
}
