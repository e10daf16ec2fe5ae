/*
 * build hands out a list over the live array, not a copy.
 */
package app.auth;

/**
 * Builder of an immutable list, one slot an element. The built list shares the array.
 */
final class ArrayHolder extends Holder {
   ArrayHolder(int capacity) {
      super(capacity);
   }

   @Override
   ArrayHolder add(Object element) {
      addAll(new Object[] {element}, 1);
      return this;
   }

   @Override
   Object build() {
      // Set before wrapping, so later adds cannot change what this list shows.
      distinct = true;
      return ImmutableList.asImmutableList(entries, count);
   }
}
