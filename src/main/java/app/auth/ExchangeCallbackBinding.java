package app.auth;

import D0.f_2;

/**
 * Captures session, flags and requestId so that accept can pass them on with the completion
 * source.
 */
final class ExchangeCallbackBinding implements l0.j_2 {
   private final f_2 session;
   private final int flags;
   private final int requestId;

   ExchangeCallbackBinding(f_2 session, int flags, int requestId) {
      this.session = session;
      this.flags = flags;
      this.requestId = requestId;
   }

   /**
    * Both arguments are cast without checks, so a mismatched client or source throws
    * ClassCastException.
    */
   public final void accept(Object client, Object completionSource) {
      Q0.j_2 source = (Q0.j_2)completionSource;
      ((z0.h_2)client).G0(source, this.session, this.flags, this.requestId);
   }
}
