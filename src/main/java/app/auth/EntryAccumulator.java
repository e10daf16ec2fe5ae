/*
 * Finisher that turns an accumulated entry array into a set: the shared empty set for zero
 * entries, a singleton for one, or a constructed array set for two or more.
 */
package app.auth;

import java.util.AbstractCollection;
import java.util.Objects;
import java.util.function.Function;

final class EntryAccumulator implements Function {
    static final EntryAccumulator INSTANCE = new EntryAccumulator();

    private EntryAccumulator() {}

    @Override
    public final Object apply(Object accumulator) {
        ArrayBuilder self = (Accumulator) accumulator;
        int count = self.count;
        switch (count) {
            case 0:
                return HashedImmutableSet.EMPTY;
            case 1:
                Object element = self.entries[0];
                Objects.requireNonNull(element);
                return new SingletonSet(element);
        }
        AbstractCollection compacted = ArraySets.construct(count, self.entries);
        // Syncs the builder's count to the constructed collection's size and marks its entries
        // distinct, so the builder agrees with what was returned.
        self.count = compacted.size();
        self.distinct = true;
        return compacted;
    }
}
