/*
 * Maps every NavigableSet range method onto three abstract hooks, so a subclass writes each range
 * once, with explicit bounds. The one-argument forms fix the bounds that SortedSet prescribes:
 * headSet excludes its bound, tailSet includes it, and subSet includes the lower bound but not the
 * upper.
 */
package app.auth;

import java.util.Comparator;
import java.util.NavigableSet;

/**
 * Read-only navigable set ordered by comparator. The range views and the descending set are
 * built by the subclass.
 */
abstract class ImmutableSortedSet extends ImmutableSet implements NavigableSet, SortedIterable {
   /**
    * Transient, so serialization leaves it out.
    */
   final transient Comparator comparator;

   ImmutableSortedSet(Comparator comparator) {
      this.comparator = comparator;
   }

   static SortedRegularSet emptySorted(Comparator comparator) {
      // Natural order shares the one EMPTY set; any other comparator gets its own empty set, so
      // comparator() still reports it.
      if (Ordering.NATURAL.equals(comparator)) {
         return SortedRegularSet.EMPTY;
      }
      return new SortedRegularSet(RegularImmutableList.EMPTY, comparator);
   }

   @Override
   public Comparator comparator() {
      return comparator;
   }

   @Override
   public ImmutableSortedSet headSet(Object toElement) {
      // Passes inclusive false: for {3, 5, 7}, headSet(5) asks for just 3.
      return headSetImpl(toElement, false);
   }

   @Override
   public ImmutableSortedSet headSet(Object toElement, boolean inclusive) {
      return headSetImpl(toElement, inclusive);
   }

   @Override
   public ImmutableSortedSet tailSet(Object fromElement) {
      return tailSetImpl(fromElement, true);
   }

   @Override
   public ImmutableSortedSet tailSet(Object fromElement, boolean inclusive) {
      return tailSetImpl(fromElement, inclusive);
   }

   @Override
   public ImmutableSortedSet subSet(Object fromElement, Object toElement) {
      return subSetImpl(fromElement, true, toElement, false);
   }

   @Override
   public ImmutableSortedSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
      return subSetImpl(fromElement, fromInclusive, toElement, toInclusive);
   }

   @Override
   public ImmutableSortedSet descendingSet() {
      return createDescendingSet();
   }

   /**
    * Final and always throwing, since polling would remove an element.
    */
   @Override
   public final Object pollFirst() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object pollLast() {
      throw new UnsupportedOperationException();
   }

   abstract ImmutableSortedSet headSetImpl(Object toElement, boolean inclusive);

   abstract ImmutableSortedSet subSetImpl(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive);

   abstract ImmutableSortedSet tailSetImpl(Object fromElement, boolean inclusive);

   abstract ImmutableSortedSet createDescendingSet();
}
