package app.auth;

final class ClientCallbackBinding3 implements l0.j_2 {
   private final String accountName;
   private final int limit;
   private final int offset;

   ClientCallbackBinding3(String accountName, int limit, int offset) {
      this.accountName = accountName;
      this.limit = limit;
      this.offset = offset;
   }

   /**
    * Passes the completion source and the three captured values in field order. The casts are
    * unchecked.
    */
   public final void accept(Object v, Object l) {
      Q0.j_2 source = (Q0.j_2)l;
      ((z0.h_2)v).D0(source, this.accountName, this.limit, this.offset);
   }
}
