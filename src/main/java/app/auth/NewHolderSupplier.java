package app.auth;

import java.util.function.Supplier;

/**
 * Shared stateless supplier that returns a new Holder on each call; MergeOperator combines these
 * holders.
 */
final class NewHolderSupplier implements Supplier {
   static final NewHolderSupplier INSTANCE = new NewHolderSupplier();

   private NewHolderSupplier() {
   }

   public final Object get() {
      return new Holder();
   }
}
