/*
 * asList goes through createAsList, which by default copies the elements via toArray; a subclass
 * can override it.
 */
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
}
