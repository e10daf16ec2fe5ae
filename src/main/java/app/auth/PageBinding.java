/*
 * Remote step that PageRequest builds for each call. It holds the five request values and, once
 * the service client runs it, hands them and the completion source to fetchRequest.
 */
package app.auth;

import calls.RemoteOperation;
import service.ServiceClient;
import tasks.ResultSource;

final class PageBinding implements RemoteOperation {
   private final String accountName;
   private final int limit;
   private final int offset;
   private final int pageSize;
   private final boolean enabled;

   /**
    * Nothing is checked here; limits and offsets pass on as given.
    */
   PageBinding(String accountName, int limit, int offset, int pageSize, boolean enabled) {
      this.accountName = accountName;
      this.limit = limit;
      this.offset = offset;
      this.pageSize = pageSize;
      this.enabled = enabled;
   }

   /**
    * Passes the completion source first, then the captured values in field order. Both casts are
    * unchecked.
    */
   public final void accept(Object client, Object completionSource) {
      ResultSource source = (ResultSource)completionSource;
      ((ServiceClient)client).fetchRequest(source, this.accountName, this.limit, this.offset, this.pageSize, this.enabled);
   }
}
