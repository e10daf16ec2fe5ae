package app.auth;

import java.util.NoSuchElementException;

/**
 * Bidirectional read-only iterator over positions 0 to length - 1, with the cursor sitting between
 * elements. Subclasses supply elementAt, and this class handles the bounds and movement.
 */
abstract class IndexedListIterator extends ReadOnlyListIterator {
   private final int length;
   private int cursor;

   protected IndexedListIterator(int length, int cursor) {
      // The start position is checked against length before any field is set, so a bad start fails
      // at construction.
      Preconditions.checkPositionIndex(cursor, length, "index");
      this.length = length;
      this.cursor = cursor;
   }

   protected abstract Object elementAt(int index);

   public final boolean hasNext() {
      return this.cursor < this.length;
   }

   public final boolean hasPrevious() {
      return this.cursor > 0;
   }

   public final Object next() {
      if (this.hasNext()) {
         // Returns the element at the cursor and then moves past it. With length 3 and cursor 2,
         // next returns elementAt(2) and hasNext becomes false.
         return this.elementAt(this.cursor++);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int nextIndex() {
      return this.cursor;
   }

   public final Object previous() {
      if (this.hasPrevious()) {
         // Moves back first, so calling previous right after next returns the same element again.
         return this.elementAt(--this.cursor);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int previousIndex() {
      return this.cursor - 1;
   }
}
