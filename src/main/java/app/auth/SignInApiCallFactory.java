package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import tasks.ResultTask;

/**
 * Builds a read call whose run step is a BooleanCallbackBinding with the captured flag, tags it
 * with method key 6702, and submits it through the ApiClient.
 */
final class SignInApiCallFactory implements ApiCallFactory {
   private final boolean flag;

   SignInApiCallFactory(boolean flag) {
      this.flag = flag;
   }

   public final ResultTask create(ApiClient client) {
      return client.read(TaskApiCall.builder().run(new BooleanCallbackBinding(this.flag)).setMethodKey(6702).build());
   }
}
