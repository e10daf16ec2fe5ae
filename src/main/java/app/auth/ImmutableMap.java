/*
 * Small read-only map: get scans the keys in order and calls equals once per entry until one
 * matches.
 */
package app.auth;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Read-only map over an array of alternating key, value slots; size counts the entries. put and
 * remove throw UnsupportedOperationException.
 */
class ImmutableMap extends AbstractMap {
   private final transient Object[] entries;
   private final transient int size;

   ImmutableMap(Object[] entries, int size) {
      this.entries = entries;
      this.size = size;
   }

   @Override
   public Object get(Object key) {
      for (int i = 0; i < size; i++) {
         // Key i sits at slot 2i and its value at 2i + 1: with [k0, v0, k1, v1], get(k1) checks
         // slot 0, then slot 2, and returns slot 3.
         if (entries[2 * i].equals(key)) {
            return entries[2 * i + 1];
         }
      }
      return null;
   }

   @Override
   public int size() {
      return size;
   }

   @Override
   public Set entrySet() {
      return new EntrySet(this, entries, 0, size);
   }

   @Override
   public Set keySet() {
      return new KeySetView(this, new SubList(entries, 0, size));
   }
}
