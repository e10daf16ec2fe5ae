/*
 * Immutable list over a backing array whose first size slots hold the elements; the array itself
 * may be longer. Reads are checked against size, and copyInto and the internal accessors expose
 * the array starting at offset zero.
 */
package app.auth;

import java.util.Objects;

final class RegularImmutableList extends ImmutableList {
   /**
    * Shared empty list that SortedRegularSet.EMPTY builds on.
    */
   static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
   final transient Object[] elements;
   private final transient int size;

   RegularImmutableList(Object[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final Object get(int index) {
      // Checked against size, not the array length, so slots beyond size are never read.
      Preconditions.checkElementIndex(index, this.size, "index");
      Object element = this.elements[index];
      // A null slot fails with NullPointerException instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   final Object[] internalArray() {
      return this.elements;
   }

   @Override
   final int internalArrayOffset() {
      return 0;
   }

   @Override
   final int internalLength() {
      return this.size;
   }

   @Override
   final int copyInto(Object[] target, int offset) {
      Object[] source = this.elements;
      int count = this.size;
      // Copies exactly size elements and returns the next free offset: size 3 at offset 2 fills
      // slots 2 to 4 and returns 5.
      System.arraycopy(source, 0, target, offset, count);
      return count + offset;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
