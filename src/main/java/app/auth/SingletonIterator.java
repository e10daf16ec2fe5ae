/*
 * Yields its one element, which may be null, exactly once; done flips on the first next.
 */
package app.auth;

import java.util.NoSuchElementException;

final class SingletonIterator extends ReadOnlyIterator {
   private final Object element;
   private boolean done;

   SingletonIterator(Object element) {
      this.element = element;
   }

   @Override
   public boolean hasNext() {
      return !done;
   }

   @Override
   public Object next() {
      if (done) {
         // A second next throws instead of repeating the element.
         throw new NoSuchElementException();
      }
      done = true;
      return element;
   }
}
