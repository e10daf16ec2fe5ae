package app.auth;

import java.util.function.Supplier;

/**
 * Shared stateless supplier that creates a new ArrayHolder of ImmutableList.DEFAULT_SIZE on each
 * get; MergeHelperOperator combines two such holders.
 */
final class HolderSupplier implements Supplier {
   static final HolderSupplier INSTANCE = new HolderSupplier();

   private HolderSupplier() {
   }

   public final Object get() {
      return new ArrayHolder(ImmutableList.DEFAULT_SIZE);
   }
}
