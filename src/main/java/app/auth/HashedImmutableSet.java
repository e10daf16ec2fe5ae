package app.auth;

import java.util.Iterator;

/**
 * Immutable hash set that stores its elements twice. The elements array keeps iteration order and
 * backs copying and the list view, and an open-addressed table is probed by contains. The hash
 * code is supplied at construction rather than computed.
 */
final class HashedImmutableSet extends ImmutableSet {
   private static final Object[] EMPTY_ARRAY = new Object[0];
   static final HashedImmutableSet EMPTY;
   final transient Object[] elements;
   private final transient int hashCode;
   final transient Object[] table;
   /**
    * Must keep probe indexes inside the table, for example mask 7 for a table of length 8.
    */
   private final transient int mask;
   private final transient int size;

   static {
      // The empty instance has a zero-length table, so contains returns before any probing.
      EMPTY = new HashedImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
   }

   HashedImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
      this.elements = elements;
      this.hashCode = hashCode;
      this.table = table;
      this.mask = mask;
      this.size = size;
   }

   public final boolean contains(Object target) {
      if (target != null) {
         Object[] table = this.table;
         // Skipping an empty table avoids indexing into a zero-length array.
         if (table.length != 0) {
            // linear probing over the hash table
            for(int index = Hashing.smear(target.hashCode()); ; ++index) {
               // Masking on each step makes the probe wrap: a smeared hash of 13 with mask 7
               // starts at slot 5, then tries 6, 7 and 0. The loop ends only at a null slot or a
               // match, so the table needs at least one empty slot.
               index &= this.mask;
               Object candidate = table[index];
               if (candidate == null) {
                  return false;
               }

               if (candidate.equals(target)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   final Object[] internalArray() {
      return this.elements;
   }

   public final int hashCode() {
      return this.hashCode;
   }

   final int internalArrayOffset() {
      return 0;
   }

   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   final int internalLength() {
      return this.size;
   }

   final int copyInto(Object[] target, int offset) {
      int count = this.size;
      System.arraycopy(this.elements, 0, target, offset, count);
      // Returns the index just past the copied run, so callers can chain further copies.
      return count + offset;
   }

   final boolean isPartialView() {
      return true;
   }

   final ImmutableList createAsList() {
      // The list view is built from the elements array and limited to size entries.
      return ImmutableList.asImmutableList(this.elements, this.size);
   }

   public final int size() {
      return this.size;
   }
}
