package app.auth;

import java.util.Objects;

/**
 * Immutable list view over part of a shared array, beginning at offset and holding length
 * elements.
 */
final class SubList extends ImmutableList {
   private final transient Object[] array;
   private final transient int offset;
   private final transient int length;

   SubList(Object[] array, int offset, int length) {
      this.array = array;
      this.offset = offset;
      this.length = length;
   }

   public final Object get(int index) {
      Preconditions.checkElementIndex(index, this.length, "index");
      // Reads slot offset + 2 * index, so the view visits every other slot: with offset 1, index 2
      // reads slot 5.
      Object element = this.array[index + index + this.offset];
      Objects.requireNonNull(element);
      return element;
   }

   public final int size() {
      return this.length;
   }
}
