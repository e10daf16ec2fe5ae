package app.auth;

import calls.RemoteOperation;
import service.RemoteService;
import service.ServiceClient;
import tasks.ResultSource;

final class ResultDelegateBinding implements RemoteOperation {
   static final ResultDelegateBinding INSTANCE = new ResultDelegateBinding();

   private ResultDelegateBinding() {
   }

   /**
    * Stateless, so one shared INSTANCE serves every call. Completes the source with fetchNone's
    * result.
    */
   public final void accept(Object client, Object completionSource) {
      ResultSource source = (ResultSource)completionSource;
      RemoteService service = ((ServiceClient)client).getService();
      Object result = service.fetchNone();
      source.setResult(result);
   }
}
