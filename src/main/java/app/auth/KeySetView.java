package app.auth;

import java.util.Iterator;

/**
 * Key set of an ImmutableMap. Membership asks the map for a value, iteration and copying walk the
 * key list given at construction, and size comes from the map.
 */
final class KeySetView extends ImmutableSet {
   private final transient ImmutableMap map;
   private final transient ImmutableList keyList;

   KeySetView(ImmutableMap map, ImmutableList keyList) {
      this.map = map;
      this.keyList = keyList;
   }

   public final boolean contains(Object key) {
      // A key counts as present only when get returns a non-null value.
      return this.map.get(key) != null;
   }

   public final Iterator iterator() {
      return this.keyList.listIterator(0);
   }

   final int copyInto(Object[] target, int offset) {
      return this.keyList.copyInto(target, offset);
   }

   public final int size() {
      return this.map.size();
   }
}
