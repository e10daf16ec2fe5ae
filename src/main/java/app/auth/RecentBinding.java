/*
 * Remote step built by RecentRequest; once the service client runs it, it hands the completion
 * source and the account name, limit and offset to fetchRecent.
 */
package app.auth;

import calls.RemoteOperation;
import service.ServiceClient;
import tasks.ResultSource;

final class RecentBinding implements RemoteOperation {
   private final String accountName;
   private final int limit;
   private final int offset;

   /**
    * No argument is validated; the values go on exactly as given.
    */
   RecentBinding(String accountName, int limit, int offset) {
      this.accountName = accountName;
      this.limit = limit;
      this.offset = offset;
   }

   /**
    * Passes the completion source and the three captured values in field order. The casts are
    * unchecked.
    */
   public final void accept(Object client, Object completionSource) {
      ResultSource source = (ResultSource)completionSource;
      ((ServiceClient)client).fetchRecent(source, this.accountName, this.limit, this.offset);
   }
}
