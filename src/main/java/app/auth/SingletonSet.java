package app.auth;

import java.util.Iterator;

/**
 * Immutable set holding exactly one non-null element.
 */
final class SingletonSet extends ImmutableSet {
   final transient Object element;

   SingletonSet(Object element) {
      // getClass() throws NullPointerException for a null element at construction.
      element.getClass();
      this.element = element;
   }

   public final boolean contains(Object other) {
      return this.element.equals(other);
   }

   public final int hashCode() {
      // Consistent with the sum-of-hashes rule in SetHashes: a one-element set hashes to its
      // element's hash.
      return this.element.hashCode();
   }

   public final Iterator iterator() {
      return new SingletonIterator(this.element);
   }

   final int copyInto(Object[] target, int offset) {
      target[offset] = this.element;
      // Writes one slot and returns the next free offset.
      return offset + 1;
   }

   public final int size() {
      return 1;
   }

   public final String toString() {
      String text = this.element.toString();
      // Capacity is the text length plus two brackets; for example, "x" becomes "[x]".
      StringBuilder builder = new StringBuilder(text.length() + 2);
      builder.append("[");
      builder.append(text);
      builder.append("]");
      return builder.toString();
   }
}
