/*
 * Map builder over ArrayBuilder's slot array; build returns an ImmutableMap over a trimmed copy.
 */
package app.auth;

import java.util.Arrays;
import java.util.Map;

/**
 * Builder of an immutable map: each added Map.Entry takes two slots, its key then its value.
 */
class EntryHolder extends ArrayBuilder {
   EntryHolder(int capacity) {
      super(capacity);
   }

   @Override
   EntryHolder add(Object entry) {
      Map.Entry mapEntry = (Map.Entry) entry;
      // Runs before any slot is written, so nothing is appended if the check throws.
      Preconditions.checkEntry(mapEntry.getKey(), mapEntry.getValue());
      addAll(new Object[] {mapEntry.getKey(), mapEntry.getValue()}, 2);
      return this;
   }

   Object build() {
      // Because of the copy, later adds never reach the map; two entries fill 4 slots, so size is
      // 4 / 2 = 2.
      return new ImmutableMap(Arrays.copyOf(entries, count), count / 2);
   }
}
