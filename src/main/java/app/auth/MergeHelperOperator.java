package app.auth;

import java.util.function.BinaryOperator;

/**
 * Combiner that appends the second ArrayHolder's first count entries to the first holder and
 * returns that first holder, which is modified in place.
 */
final class MergeHelperOperator implements BinaryOperator {
   static final MergeHelperOperator INSTANCE = new MergeHelperOperator();

   private MergeHelperOperator() {
   }

   public final Object apply(Object a, Object b) {
      ArrayBuilder second = (ArrayHolder)b;
      ArrayBuilder first = (ArrayHolder)a;
      first.addAll(second.entries, second.count);
      return first;
   }
}
