package app.auth;

import java.util.AbstractSet;

/**
 * Read-only set. add and remove throw UnsupportedOperationException.
 */
abstract class ImmutableSet extends AbstractSet {

   ImmutableList asList() {
      return createAsList();
   }

   ImmutableList createAsList() {
      return ImmutableList.asImmutableList(toArray(), size());
   }

   abstract int copyInto(Object[] target, int offset);

   /**
    * True when the set's array holds more than the set, so a copy should be trimmed.
    */
   boolean isPartialView() {
      return false;
   }

   Object[] internalArray() {
      return null;
   }

   int internalArrayOffset() {
      throw new UnsupportedOperationException();
   }

   int internalLength() {
      throw new UnsupportedOperationException();
   }
}
