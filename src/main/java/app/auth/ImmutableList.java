/*
 * Base of the read-only lists: a subclass supplies get and size, and iteration, sub-lists,
 * reversal and copying are built from those two. asImmutableList shares the given array, while
 * subList and reverse build new ones.
 */
package app.auth;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Read-only list. add, set and remove throw UnsupportedOperationException.
 */
abstract class ImmutableList extends AbstractList {
   static final int DEFAULT_SIZE = 4;

   /**
    * Wraps the first size slots of array without copying it.
    */
   static ImmutableList asImmutableList(Object[] array, int size) {
      // Every empty list is the shared EMPTY, whatever array was passed.
      return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(array, size);
   }

   @Override
   public ReadOnlyListIterator iterator() {
      return listIterator(0);
   }

   @Override
   public ReadOnlyListIterator listIterator(int index) {
      return new IndexedListIterator(size(), index) {
         @Override
         protected Object elementAt(int index) {
            return get(index);
         }
      };
   }

   @Override
   public ImmutableList subList(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndex(toIndex, size(), "toIndex");
      Preconditions.checkPositionIndex(fromIndex, toIndex, "fromIndex");
      // The range is copied, so the sub-list shares nothing with this list; subList(1, 3) of five
      // elements copies two.
      Object[] copy = Arrays.copyOfRange(toArray(), fromIndex, toIndex);
      return asImmutableList(copy, copy.length);
   }

   ImmutableList reverse() {
      int size = size();
      Object[] reversed = new Object[size];
      for (int i = 0; i < size; i++) {
         // Slot i takes element size - 1 - i, so [a, b, c] becomes [c, b, a].
         reversed[i] = get(size - 1 - i);
      }
      return asImmutableList(reversed, size);
   }

   /**
    * Copies the elements into target from offset and returns the offset after the last one.
    */
   int copyInto(Object[] target, int offset) {
      int size = size();
      for (int i = 0; i < size; i++) {
         // target needs at least offset + size slots, or the copy stops with
         // ArrayIndexOutOfBoundsException.
         target[offset + i] = get(i);
      }
      return offset + size;
   }

   /**
    * The array that holds the elements from internalArrayOffset for internalLength slots, or null
    * when the list has no such array.
    */
   Object[] internalArray() {
      // A null result tells callers not to use internalArrayOffset or internalLength, which throw
      // here.
      return null;
   }

   int internalArrayOffset() {
      throw new UnsupportedOperationException();
   }

   int internalLength() {
      throw new UnsupportedOperationException();
   }
}
