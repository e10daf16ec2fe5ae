package app.auth;

final class ResultDelegateBinding implements l0.j_2 {
   static final ResultDelegateBinding INSTANCE = new ResultDelegateBinding();

   private ResultDelegateBinding() {
   }

   /**
    * Stateless, so one shared INSTANCE serves every call. Completes the source with Q0's result.
    */
   public final void accept(Object v, Object l) {
      Q0.j_2 source = (Q0.j_2)l;
      z0.m_2 service = (z0.m_2)((z0.h_2)v).C();
      Object result = service.Q0();
      source.c(result);
   }
}
