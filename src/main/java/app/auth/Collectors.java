/*
 * Builds a stream collector once, at class load, that feeds elements into a Holder and finishes
 * with Holder::build, and hands that same instance out through collector().
 */
package app.auth;

import java.util.stream.Collector;

abstract class Collectors {
    private static final Collector collector;

    static {
        MergeHelperOperator operator = MergeHelperOperator.INSTANCE;
        HolderSupplier supplier = HolderSupplier.INSTANCE;
        // No characteristics are declared, so streams treat the result as ordered and
        // non-concurrent and always apply the finisher.
        collector =
                Collector.of(
                        supplier,
                        Holder::add,
                        operator,
                        Holder::build,
                        new Collector.Characteristics[0]);

        Collector.of(
                Accumulator::new,
                Accumulator::add,
                EntryMerger.INSTANCE,
                EntryAccumulator.INSTANCE,
                new Collector.Characteristics[0]);

        Collector.of(
                NewHolderSupplier.INSTANCE,
                EntryHolder::add,
                MergeOperator.INSTANCE,
                EntryHolder::build,
                new Collector.Characteristics[0]);
    }

    static Collector collector() {
        return collector;
    }
}
