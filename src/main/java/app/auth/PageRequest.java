/*
 * Call factory for paged fetches. It keeps the five request values and, for each ApiClient,
 * registers a PageBinding over them as a read call under the fixed method key, returning the task
 * from read.
 */
package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import tasks.ResultTask;

final class PageRequest implements ApiCallFactory {
   private final String accountName;
   private final int limit;
   private final int offset;
   private final int pageSize;
   private final boolean enabled;

   /**
    * No argument is validated; the values reach fetchRequest exactly as given.
    */
   PageRequest(String accountName, int limit, int offset, int pageSize, boolean enabled) {
      this.accountName = accountName;
      this.limit = limit;
      this.offset = offset;
      this.pageSize = pageSize;
      this.enabled = enabled;
   }

   /**
    * Each create builds a new call whose binding passes the five captured values to fetchRequest
    * in field order.
    */
   public final ResultTask create(ApiClient client) {
      return client.read(TaskApiCall.builder().run(new PageBinding(this.accountName, this.limit, this.offset, this.pageSize, this.enabled)).setMethodKey(6704).build());
   }
}
