/*
 * Starts with DEFAULT_SIZE slots, four, and keeps ArrayBuilder's one-slot add and its growth rule.
 */
package app.auth;

/**
 * Builder of an immutable set; EntryAccumulator builds the set from its entries.
 */
final class Accumulator extends ArrayBuilder {
   Accumulator() {
      super(ImmutableList.DEFAULT_SIZE);
   }
}
