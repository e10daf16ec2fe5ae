/*
 * Stateless, so one INSTANCE is shared; a first argument that is not Comparable throws
 * ClassCastException.
 */
package app.auth;

import java.util.Comparator;

/**
 * Orders Comparable elements by compareTo.
 */
final class NaturalOrder implements Comparator {
   static final NaturalOrder INSTANCE = new NaturalOrder();

   private NaturalOrder() {
   }

   @Override
   public int compare(Object a, Object b) {
      return ((Comparable) a).compareTo(b);
   }
}
