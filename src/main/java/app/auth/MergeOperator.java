package app.auth;

import java.util.function.BinaryOperator;

/**
 * Combiner for Holder containers: it merges the second into the first in place and returns the
 * first.
 */
final class MergeOperator implements BinaryOperator {
   static final MergeOperator INSTANCE = new MergeOperator();

   private MergeOperator() {
   }

   public final Object apply(Object a, Object b) {
      Holder second = (Holder)b;
      Holder first = (Holder)a;
      first.merge(second);
      return first;
   }
}
