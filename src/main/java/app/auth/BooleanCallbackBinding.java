package app.auth;

import calls.RemoteOperation;
import service.ServiceClient;
import tasks.ResultSource;

/**
 * Remote operation that calls fetchEnabled on the ServiceClient with the given ResultSource and
 * the captured flag. SignInApiCallFactory uses it as its run step.
 */
final class BooleanCallbackBinding implements RemoteOperation {
   private final boolean flag;

   BooleanCallbackBinding(boolean flag) {
      this.flag = flag;
   }

   public final void accept(Object client, Object completionSource) {
      ResultSource source = (ResultSource)completionSource;
      ((ServiceClient)client).fetchEnabled(source, this.flag);
   }
}
