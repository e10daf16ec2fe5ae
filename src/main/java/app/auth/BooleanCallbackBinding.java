package app.auth;

final class BooleanCallbackBinding implements l0.j_2 {
   private final boolean flag;

   BooleanCallbackBinding(boolean flag) {
      this.flag = flag;
   }

   /**
    * Passes the completion source and the captured flag unchanged.
    */
   public final void accept(Object v, Object l) {
      Q0.j_2 source = (Q0.j_2)l;
      ((z0.h_2)v).C0(source, this.flag);
   }
}
