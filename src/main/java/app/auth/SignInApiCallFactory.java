package app.auth;

import api.ApiClient;
import tasks.ResultTask;

final class SignInApiCallFactory implements ApiCallFactory {
   private final boolean flag;

   SignInApiCallFactory(boolean flag) {
      this.flag = flag;
   }

   /**
    * Builds one call whose binding passes on the captured flag.
    */
   public final ResultTask create(ApiClient client) {
      return client.read(com.google.android.gms.common.api.internal.c_2.a().b(new BooleanCallbackBinding(this.flag)).e(6702).a());
   }
}
