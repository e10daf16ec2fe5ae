package app.auth;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * Random-access list of map entries read from EntrySet's flattened key/value array.
 */
final class EntryView extends ImmutableList {
   final EntrySet backing;

   EntryView(EntrySet value) {
      Objects.requireNonNull(value);
      this.backing = value;
   }

   public final Object get(int idx) {
      EntrySet entrySet = this.backing;
      Preconditions.checkElementIndex(idx, entrySet.entryCount(), "index");
      Object[] entries = entrySet.entryArray();
      // Each entry takes two slots with keys at even indexes. For example, index 2 reads its key
      // from slot 4 and its value from slot 5.
      idx += idx;
      Object key = entries[idx];
      Objects.requireNonNull(key);
      Object value = entrySet.entryArray()[idx + 1];
      Objects.requireNonNull(value);
      // Each call returns a new immutable entry, so setValue on it is not supported.
      return new AbstractMap.SimpleImmutableEntry(key, value);
   }

   public final int size() {
      return this.backing.entryCount();
   }
}
