/*
 * Starts with DEFAULT_SIZE slots. merge copies the other holder's used slots as they are, with no
 * per-entry check.
 */
package app.auth;

/**
 * The builder the collectors start from; merge appends another holder's slots to this one.
 */
class Holder extends EntryHolder {
   Holder() {
      super(ImmutableList.DEFAULT_SIZE);
   }

   Holder(int capacity) {
      super(capacity);
   }

   void merge(Holder other) {
      addAll(other.entries, other.count);
   }
}
