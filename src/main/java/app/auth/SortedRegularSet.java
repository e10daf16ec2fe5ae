/*
 * Immutable sorted set over an ImmutableList kept in comparator order. Lookups and navigation
 * binary-search that list: lowerIndex counts the elements below a bound, and upperIndex finds the
 * first index at or above it. Range views are index slices made through subSetByIndex, and
 * descending views reverse both the list and the comparator. containsAll and equals walk both
 * sides in step when the other collection uses the same comparator.
 */
package app.auth;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

final class SortedRegularSet extends ImmutableSortedSet {
   static final SortedRegularSet EMPTY;
   /**
    * Must be sorted by the comparator with no duplicates, because binarySearch and the merge walks
    * below depend on that.
    */
   final transient ImmutableList elements;

   static {
      // Shared empty instance with natural ordering.
      EMPTY = new SortedRegularSet(RegularImmutableList.EMPTY, Ordering.NATURAL);
   }

   SortedRegularSet(ImmutableList elements, Comparator comparator) {
      super(comparator);
      this.elements = elements;
   }

   /**
    * Returns this for the full range, a slice when from < to, and otherwise an empty set with the
    * same comparator (for example, from 2 to 2).
    */
   final SortedRegularSet subSetByIndex(int from, int to) {
      if (from == 0) {
         if (to == this.elements.size()) {
            return this;
         }
      }

      if (from < to) {
         return new SortedRegularSet(this.elements.subList(from, to), this.comparator);
      } else {
         return emptySorted(this.comparator);
      }
   }

   public final Object ceiling(Object element) {
      // Inclusive upperIndex gives the first element >= the argument. On [10,20,30], ceiling(15)
      // lands on index 1 and returns 20, and ceiling(35) reaches index 3 == size and returns null.
      int index = this.upperIndex(element, true);
      if (index == this.elements.size()) {
         return null;
      } else {
         return this.elements.get(index);
      }
   }

   public final boolean contains(Object element) {
      if (element != null) {
         try {
            // A ClassCastException from comparing an incompatible type counts as absent, and null
            // is absent without any search.
            if (Collections.binarySearch(this.elements, element, this.comparator) >= 0) {
               return true;
            }
         } catch (ClassCastException ignored) {
         }
      }

      return false;
   }

   public final boolean containsAll(Collection other) {
      Comparator comparator = this.comparator;
      // The walk applies only when other is ordered by the same comparator and has at least two
      // elements; everything else goes to the superclass check.
      if (ComparatorUtil.sameComparator(comparator, other) && other.size() > 1) {
         Iterator ownIterator = this.elements.listIterator(0);
         Iterator otherIterator = other.iterator();
         // This set is empty while other holds at least two elements, so it cannot contain them.
         if (!ownIterator.hasNext()) {
            return false;
         } else {
            Object target = otherIterator.next();
            Object current = ownIterator.next();

            // Moves through own elements until current >= target. Equal consumes the target, and
            // greater means the target is missing. On own [1,3,5] and other [3,5]: 1<3 advances,
            // 3==3 takes target 5, 3<5 advances, then 5==5 with other exhausted gives true.
            while(true) {
               try {
                  int comparison = comparator.compare(current, target);
                  if (comparison >= 0) {
                     if (comparison == 0) {
                        if (otherIterator.hasNext()) {
                           target = otherIterator.next();
                           continue;
                        }

                        return true;
                     }

                     return false;
                  }
               } catch (NullPointerException | ClassCastException ignored) {
                  // Null or incomparable elements mean containment cannot be shown, so the answer
                  // is false.
                  return false;
               }

               if (ownIterator.hasNext()) {
                  current = ownIterator.next();
                  continue;
               }

               // Own elements ran out while a target was still unmatched.
               return false;
            }
         }
      } else {
         return super.containsAll(other);
      }
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else {
         Set set = (Set)other;
         // Checking sizes first means the pairwise walk below treats any shortfall from other as a
         // mismatch.
         if (this.elements.size() != set.size()) {
            return false;
         } else if (this.isEmpty()) {
            return true;
         } else if (ComparatorUtil.sameComparator(this.comparator, set)) {
            Iterator otherIterator = set.iterator();

            try {
               Iterator ownIterator = this.elements.listIterator(0);

               while(ownIterator.hasNext()) {
                  Object element = ownIterator.next();
                  other = otherIterator.next();
                  if (other == null || this.comparator.compare(element, other) != 0) {
                     return false;
                  }
               }
            } catch (ClassCastException | NoSuchElementException ignored) {
               // NoSuchElementException covers an other set that yields fewer elements than its
               // size reports.
               return false;
            }

            return true;
         } else {
            return this.containsAll(set);
         }
      }
   }

   public final Object first() {
      if (this.isEmpty()) {
         // first and last throw on an empty set rather than returning null.
         throw new NoSuchElementException();
      } else {
         return this.elements.get(0);
      }
   }

   public final Object floor(Object element) {
      // Inclusive lowerIndex counts the elements <= the argument, so subtracting one gives the
      // last such index. On [10,20,30], floor(25) counts 2 and returns index 1, which is 20;
      // floor(5) gives -1 and returns null.
      int index = this.lowerIndex(element, true) - 1;
      if (index == -1) {
         return null;
      }
      return this.elements.get(index);
   }

   final Object[] internalArray() {
      return this.elements.internalArray();
   }

   public final Object higher(Object element) {
      // Exclusive upperIndex gives the first element strictly greater: higher(20) on [10,20,30]
      // lands on index 2 and returns 30.
      int index = this.upperIndex(element, false);
      if (index == this.elements.size()) {
         return null;
      } else {
         return this.elements.get(index);
      }
   }

   final int internalArrayOffset() {
      return this.elements.internalArrayOffset();
   }

   public final Iterator iterator() {
      return this.elements.listIterator(0);
   }

   final int internalLength() {
      return this.elements.internalLength();
   }

   final int copyInto(Object[] target, int offset) {
      return this.elements.copyInto(target, offset);
   }

   public final Object last() {
      if (this.isEmpty()) {
         throw new NoSuchElementException();
      } else {
         return this.elements.get(this.elements.size() - 1);
      }
   }

   public final Object lower(Object element) {
      // Exclusive lowerIndex counts the elements < the argument: lower(20) on [10,20,30] counts 1
      // and returns index 0, which is 10.
      int index = this.lowerIndex(element, false) - 1;
      if (index == -1) {
         return null;
      }
      return this.elements.get(index);
   }

   public final int size() {
      return this.elements.size();
   }

   final ImmutableSortedSet headSetImpl(Object toElement, boolean inclusive) {
      // The count of elements before the bound is exactly the exclusive end index of the head
      // slice.
      return this.subSetByIndex(0, this.lowerIndex(toElement, inclusive));
   }

   final ImmutableSortedSet subSetImpl(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
      // The tail is taken first, so the head bound is searched only within the already trimmed
      // set.
      return this.tailSetImpl(fromElement, fromInclusive).headSetImpl(toElement, toInclusive);
   }

   final ImmutableSortedSet tailSetImpl(Object fromElement, boolean inclusive) {
      int index = this.upperIndex(fromElement, inclusive);
      return this.subSetByIndex(index, this.elements.size());
   }

   final ImmutableSortedSet createDescendingSet() {
      // Reversing both the list and the comparator keeps the descending set sorted by its own
      // comparator.
      Comparator reversed = Collections.reverseOrder(this.comparator);
      if (this.isEmpty()) {
         return ImmutableSortedSet.emptySorted(reversed);
      } else {
         return new SortedRegularSet(this.elements.reverse(), reversed);
      }
   }

   public final ReadOnlyIterator descendingIterator() {
      return this.elements.reverse().listIterator(0);
   }

   /**
    * Returns how many elements lie below the argument, counting an equal element when inclusive.
    * On [10,20,30], 20 gives 2 inclusive or 1 exclusive, and 25 gives 2.
    */
   final int lowerIndex(Object element, boolean inclusive) {
      // getClass() rejects a null bound with NullPointerException before the search.
      element.getClass();
      int index = Collections.binarySearch(this.elements, element, this.comparator);
      if (index >= 0) {
         index = inclusive ? index + 1 : index;
         return index;
      } else {
         // On a miss, binarySearch returns -(insertion point) - 1, and the complement recovers the
         // insertion point: -3 becomes 2.
         return ~index;
      }
   }

   /**
    * Returns the first index at the argument (inclusive) or strictly above it. On [10,20,30], 20
    * gives 1 inclusive or 2 exclusive, and 25 gives 2 either way.
    */
   final int upperIndex(Object element, boolean inclusive) {
      element.getClass();
      int index = Collections.binarySearch(this.elements, element, this.comparator);
      if (index >= 0) {
         return inclusive ? index : index + 1;
      } else {
         return ~index;
      }
   }
}
