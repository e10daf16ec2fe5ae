/*
 * Growable slot array under the immutable-collection builders; each subclass chooses how many
 * slots an added element fills and what build returns.
 */
package app.auth;

import java.util.Arrays;

/**
 * Collects elements into entries, of which the first count are used. Once a built collection
 * shares the array (distinct is set), the next write copies it first.
 */
class ArrayBuilder {
   Object[] entries;
   int count;
   boolean distinct;

   ArrayBuilder(int capacity) {
      this.entries = new Object[Preconditions.checkNonNegative(capacity, "capacity")];
   }

   ArrayBuilder add(Object element) {
      addAll(new Object[] {element}, 1);
      return this;
   }

   /**
    * Appends the first length slots of elements.
    */
   void addAll(Object[] elements, int length) {
      if (distinct || count + length > entries.length) {
         // Grows to double the length, or to exactly the needed size if that is larger: with 4
         // slots all used, adding 1 gives max(8, 5) = 8, and from capacity 0 it gives 1.
         entries = Arrays.copyOf(entries, Math.max(entries.length * 2, count + length));
         distinct = false;
      }
      System.arraycopy(elements, 0, entries, count, length);
      count += length;
   }
}
