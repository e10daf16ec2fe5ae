/*
 * Package-local wrapper that forwards to Checks.checkNotNull and discards its return value.
 */
package app.auth;

import app.config.Checks;

abstract class ExceptionChecks {
   /**
    * A failed task must carry its exception: a null one throws NullPointerException.
    */
   static void check(Exception e) {
      Checks.checkNotNull(e);
   }
}
