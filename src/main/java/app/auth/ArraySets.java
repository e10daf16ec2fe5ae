/*
 * Deduplicates an array into an immutable set through an open-addressed hash table with linear
 * probing.
 */
package app.auth;

import java.util.Arrays;
import java.util.Objects;

final class ArraySets {
   private ArraySets() {
   }

   /**
    * A set of the first count (at least two) elements without duplicates. The unique elements are moved to the
    * front of the array, which the set then shares; the rest is cleared.
    */
   static ImmutableSet construct(int count, Object[] elements) {
      // A power-of-two table at least twice count, so probing always reaches a free slot: count 5
      // gives highestOneBit(4) << 2 = 16, and count 2 gives 4.
      int tableSize = Integer.highestOneBit(Math.max(count, 2) - 1) << 2;
      Object[] table = new Object[tableSize];
      int mask = tableSize - 1;
      int hashCode = 0;
      int uniques = 0;
      for (int i = 0; i < count; i++) {
         Object element = Objects.requireNonNull(elements[i]);
         int hash = element.hashCode();
         for (int index = Hashing.smear(hash); ; index++) {
            index &= mask;
            if (table[index] == null) {
               table[index] = element;
               elements[uniques++] = element;
               // Only unique elements add their hash, which gives the usual hash code of a set.
               hashCode += hash;
               break;
            }
            // An equal element already in the table marks this one as a duplicate, and it is
            // dropped.
            if (table[index].equals(element)) {
               break;
            }
         }
      }
      Arrays.fill(elements, uniques, count, null);
      if (uniques == 1) {
         return new SingletonSet(elements[0]);
      }
      return new HashedImmutableSet(elements, hashCode, table, mask, uniques);
   }
}
