package app.auth;

final class SignInApiCallFactory implements ApiCallFactory {
   private final boolean flag;

   SignInApiCallFactory(boolean flag) {
      this.flag = flag;
   }

   /**
    * Builds one call whose binding passes on the captured flag.
    */
   public final Q0.i_2 create(k0.e_2 client) {
      return client.e(com.google.android.gms.common.api.internal.c_2.a().b(new BooleanCallbackBinding(this.flag)).e(6702).a());
   }
}
