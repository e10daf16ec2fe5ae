package app.auth;

final class ClientCallbackBinding implements l0.j_2 {
   private final String accountName;
   private final int limit;
   private final int offset;
   private final int pageSize;
   private final boolean enabled;

   ClientCallbackBinding(String accoundName, int limit, int offset, int pageSize, boolean enabled) {
      this.accountName = accoundName;
      this.limit = limit;
      this.offset = offset;
      this.pageSize = pageSize;
      this.enabled = enabled;
   }

   /**
    * Passes the completion source first, then the five captured values in field order. Both casts
    * are unchecked.
    */
   public final void accept(Object v, Object l) {
      Q0.j_2 source = (Q0.j_2)l;
      ((z0.h_2)v).F0(source, this.accountName, this.limit, this.offset, this.pageSize, this.enabled);
   }
}
