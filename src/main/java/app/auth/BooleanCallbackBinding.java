package app.auth;

import calls.RemoteOperation;
import service.ServiceClient;
import tasks.ResultSource;

final class BooleanCallbackBinding implements RemoteOperation {
   private final boolean flag;

   BooleanCallbackBinding(boolean flag) {
      this.flag = flag;
   }

   /**
    * Passes the completion source and the captured flag unchanged.
    */
   public final void accept(Object v, Object l) {
      ResultSource source = (ResultSource)l;
      ((ServiceClient)v).fetchEnabled(source, this.flag);
   }
}
