/*
 * Reports whether an iterable is sorted by the given comparator, reading its order from a
 * SortedSet or a SortedIterable and answering false for anything else.
 */
package app.auth;

import java.util.Comparator;
import java.util.SortedSet;

abstract class ComparatorUtil {
    public static boolean sameComparator(Comparator comparator, Iterable iterable) {
        // Fails fast with NullPointerException on a null argument.
        comparator.getClass();
        iterable.getClass();
        Comparator otherComparator;
        if (iterable instanceof SortedSet) {
            otherComparator = ((SortedSet) iterable).comparator();
            if (otherComparator == null) {
                // A null SortedSet comparator means natural ordering, so NaturalOrder stands in
                // for the comparison.
                otherComparator = NaturalOrder.INSTANCE;
            }
        } else {
            if (!(iterable instanceof SortedIterable)) {
                return false;
            }
            otherComparator = ((SortedIterable) iterable).comparator();
        }
        return comparator.equals(otherComparator);
    }
}
