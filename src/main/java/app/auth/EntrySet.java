package app.auth;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry-set view of an ImmutableMap, backed by an array that alternates keys and values.
 * Membership is checked through the map's get. Iteration, copying and indexed access go through an
 * EntryView list over the same array.
 */
final class EntrySet extends ImmutableSet {
   private final transient ImmutableMap map;
   private final transient Object[] entries;
   /**
    * Counts entries, not array slots; entry i occupies slots 2i and 2i+1.
    */
   private final transient int count;

   EntrySet(ImmutableMap map, Object[] entries, int start, int count) {
      this.map = map;
      this.entries = entries;
      this.count = count;
   }

   public final boolean contains(Object object) {
      if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // Matches only when the value is non-null and equals the map's value for that key.
         if (value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }

      return false;
   }

   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   final int copyInto(Object[] target, int offset) {
      return this.asList().copyInto(target, offset);
   }

   final ImmutableList createAsList() {
      return new EntryView(this);
   }

   final Object[] entryArray() {
      return this.entries;
   }

   final int entryCount() {
      return this.count;
   }

   public final int size() {
      return this.count;
   }
}
