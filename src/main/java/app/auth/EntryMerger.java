/*
 * Combiner for parallel collection: appends the right accumulator's first count entries onto the
 * left one and returns the left.
 */
package app.auth;

import java.util.function.BinaryOperator;

final class EntryMerger implements BinaryOperator {
    static final EntryMerger INSTANCE = new EntryMerger();

    private EntryMerger() {}

    @Override
    public final Object apply(Object accumulator, Object other) {
        ArrayBuilder right = (Accumulator) other;
        ArrayBuilder left = (Accumulator) accumulator;
        left.addAll(right.entries, right.count);
        return left;
    }
}
