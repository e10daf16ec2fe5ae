/*
 * Non-instantiable holder of NATURAL, the shared natural-order comparator.
 */
package app.auth;

import java.util.Comparator;

final class Ordering {
   static final Comparator NATURAL = NaturalOrder.INSTANCE;

   private Ordering() {
   }
}
