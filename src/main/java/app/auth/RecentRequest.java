/*
 * Keeps an account name, limit and offset, and for each ApiClient sends a RecentBinding over them
 * as a read call under the fixed method key.
 */
package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import tasks.ResultTask;

final class RecentRequest implements ApiCallFactory {
   private final String accountName;
   private final int limit;
   private final int offset;

   RecentRequest(String accountName, int limit, int offset) {
      this.accountName = accountName;
      this.limit = limit;
      this.offset = offset;
   }

   /**
    * Call factory: each create builds one call whose binding passes on the three captured values.
    */
   public final ResultTask create(ApiClient client) {
      // Returns the task that client.read gives back for the registration.
      return client.read(TaskApiCall.builder().run(new RecentBinding(this.accountName, this.limit, this.offset)).setMethodKey(6703).build());
   }
}
