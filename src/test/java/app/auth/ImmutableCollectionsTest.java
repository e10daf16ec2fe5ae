/*
 * Tests for the package's immutable collections: a list collector, a set finisher that drops
 * duplicates, a map built through EntryHolder, copyInto at offsets, and sorted-set navigation and
 * equality. Several collectors run on parallel streams, so their combiners take part as well as
 * their accumulators.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collector;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.Test;

public class ImmutableCollectionsTest {

    @Test
    public void collectorGivesImmutableListInOrder() {
        // The collector keeps encounter order and duplicates; add and remove throw
        // UnsupportedOperationException, and get(3) on three elements is out of range.
        List list = (List) Stream.of("b", "a", "b").collect(Collectors.collector());

        assertEquals(List.of("b", "a", "b"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
        assertThrows(UnsupportedOperationException.class, () -> list.remove("a"));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));

        // A thousand elements on a parallel stream check that partial lists are merged back in
        // order.
        List<Integer> expected = IntStream.range(0, 1000).boxed().toList();
        assertEquals(expected, expected.parallelStream().collect(Collectors.collector()));
    }

    /**
     * Builds a set collector from Accumulator, with EntryMerger as combiner and EntryAccumulator
     * as finisher; the parallel stream makes the combiner run.
     */
    private static Object collectSet(Object... elements) {
        return Stream.of(elements).parallel().collect(Collector.of(Accumulator::new, Accumulator::add,
                EntryMerger.INSTANCE, EntryAccumulator.INSTANCE));
    }

    @Test
    public void setFinisherDropsDuplicates() {
        // No input returns the shared EMPTY instance, and "a", "a" collapses to a SingletonSet.
        assertSame(HashedImmutableSet.EMPTY, collectSet());
        assertEquals(SingletonSet.class, collectSet("a", "a").getClass());

        // Input a, b, a, c, b gives three elements iterated in order of first occurrence. Equality
        // and hashCode match Set.of, so the set keeps the Set contract.
        Set set = (Set) collectSet("a", "b", "a", "c", "b");
        assertEquals(HashedImmutableSet.class, set.getClass());
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(set));
        assertTrue(set.contains("a") && set.contains("b") && set.contains("c"));
        assertFalse(set.contains("d"));
        assertEquals(Set.of("a", "b", "c"), set);
        assertEquals(Set.of("a", "b", "c").hashCode(), set.hashCode());
    }

    @Test
    public void mapBuiltThroughEntryHolderAnswersLookupsAndViews() {
        // NewHolderSupplier makes holders, MergeOperator joins partial holders, and
        // EntryHolder::build finishes the map. The entry set keeps insertion order, and contains
        // matches key and value together, so ("a", 2) is absent. Holder.add rejects a null value
        // with NullPointerException.
        Map map = (Map) Stream.of(Map.entry("a", 1), Map.entry("b", 2)).parallel().collect(Collector.of(
                NewHolderSupplier.INSTANCE, EntryHolder::add, MergeOperator.INSTANCE, EntryHolder::build));

        assertEquals(2, map.size());
        assertEquals(2, map.get("b"));
        assertNull(map.get("z"));
        assertEquals(Set.of("a", "b"), map.keySet());
        assertEquals(List.of(Map.entry("a", 1), Map.entry("b", 2)), new ArrayList<>(map.entrySet()));
        assertTrue(map.entrySet().contains(new SimpleImmutableEntry<>("a", 1)));
        assertFalse(map.entrySet().contains(new SimpleImmutableEntry<>("a", 2)));
        assertThrows(NullPointerException.class, () -> new Holder().add(new SimpleImmutableEntry<>("a", null)));
    }

    @Test
    public void copyIntoWritesFromOffset() {
        Object[] target = {"x", null, null, null, null};
        // copyInto returns the index after the last slot written. The SingletonSet at offset 2
        // fills slot 2 and returns 3; the list b, c at offset 1 fills slots 1 and 2, replacing
        // "a", and returns 3; the sorted d, e at offset 3 fills slots 3 and 4 and returns 5.
        assertEquals(3, new SingletonSet("a").copyInto(target, 2));
        assertEquals(3, ((ImmutableList) Stream.of("b", "c").collect(Collectors.collector())).copyInto(target, 1));
        assertEquals(5, new SortedRegularSet(ImmutableList.asImmutableList(new Object[] {"d", "e"}, 2), Ordering.NATURAL)
                .copyInto(target, 3));
        assertEquals(List.of("x", "b", "c", "d", "e"), List.of(target));

        // The two-element hashed set at offset 2 overwrites "c" and "d" and returns 4.
        assertEquals(4, ((HashedImmutableSet) collectSet("f", "g")).copyInto(target, 2));
        assertEquals(List.of("x", "b", "f", "g", "e"), List.of(target));
    }

    @Test
    public void sortedSetNavigates() {
        // Over 2, 4, 6: ceiling(5) is 6, floor(5) is 4, higher(4) is 6, lower(4) is 2 and lower(5)
        // is 4; beyond either end the answer is null.
        SortedRegularSet set = new SortedRegularSet(ImmutableList.asImmutableList(new Object[] {2, 4, 6}, 3), Ordering.NATURAL);

        assertEquals(List.of(4, 6, 4, 4, 6, 6, 2, 4), List.of(set.ceiling(4), set.ceiling(5), set.floor(4), set.floor(5),
                set.higher(4), set.higher(5), set.lower(4), set.lower(5)));
        assertNull(set.higher(6));
        assertNull(set.lower(2));

        // headSet excludes its bound unless told otherwise, tailSet includes it, and subSet(2, 6)
        // is half-open; a tailSet that covers everything returns the same instance.
        assertEquals(List.of(2), new ArrayList<>(set.headSet(4)));
        assertEquals(List.of(2, 4), new ArrayList<>(set.headSet(4, true)));
        assertEquals(List.of(4, 6), new ArrayList<>(set.tailSet(4)));
        assertEquals(List.of(6), new ArrayList<>(set.tailSet(4, false)));
        assertEquals(List.of(2, 4), new ArrayList<>(set.subSet(2, 6)));
        assertEquals(List.of(4, 6), new ArrayList<>(set.subSet(2, false, 6, true)));
        assertSame(set, set.tailSet(2));

        // The descending view reverses order, so its ceiling(5) is 4, the next value going down,
        // and its first element is 6.
        ImmutableSortedSet descending = set.descendingSet();
        assertEquals(List.of(6, 4, 2), new ArrayList<>(descending));
        assertEquals(4, descending.ceiling(5));
        assertEquals(List.of(6, 6, 2), List.of(descending.first(), set.descendingIterator().next(), set.first()));
    }

    @Test
    public void sortedSetComparesAsSet() {
        SortedRegularSet set = new SortedRegularSet(ImmutableList.asImmutableList(new Object[] {2, 4, 6}, 3), Ordering.NATURAL);

        // containsAll works for a sorted TreeSet and for an unsorted List; a String probe returns
        // false instead of throwing.
        assertTrue(set.containsAll(new TreeSet<>(List.of(2, 6))));
        assertFalse(set.containsAll(new TreeSet<>(List.of(2, 5))));
        assertFalse(set.containsAll(new TreeSet<>(List.of(6, 8))));
        assertTrue(set.containsAll(List.of(6, 2)));
        assertFalse(set.contains("4"));

        // Equality holds against any Set with the same elements and fails on a different element
        // or size.
        assertEquals(set, new TreeSet<>(List.of(2, 4, 6)));
        assertEquals(set, Set.of(6, 2, 4));
        assertFalse(set.equals(new TreeSet<>(List.of(2, 4, 7))));
        assertFalse(set.equals(Set.of(2, 4)));

        // An empty head set is the shared EMPTY instance, and first and last throw
        // NoSuchElementException on it.
        ImmutableSortedSet empty = set.headSet(2);
        assertSame(SortedRegularSet.EMPTY, empty);
        assertThrows(NoSuchElementException.class, empty::first);
        assertThrows(NoSuchElementException.class, empty::last);
    }
}
