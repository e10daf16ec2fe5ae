package app.auth;

final class ResultCallbackBinding implements l0.j_2 {
   private final String accountName;
   private final int limit;
   private final int offset;

   ResultCallbackBinding(String accountName, int limit, int offset) {
      this.accountName = accountName;
      this.limit = limit;
      this.offset = offset;
   }

   /**
    * Completes the source directly with whatever x0 returns for the three captured values.
    */
   public final void accept(Object v, Object l) {
      Q0.j_2 source = (Q0.j_2)l;
      z0.m_2 service = (z0.m_2)((z0.h_2)v).C();
      Object result = service.x0(this.accountName, this.limit, this.offset);
      source.c(result);
   }
}
