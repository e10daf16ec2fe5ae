package app.auth;

import java.util.Iterator;
import java.util.Set;

/**
 * Computes a set hash as the sum of its element hashes, counting null as 0. The sum does not
 * depend on iteration order, and int overflow simply wraps.
 */
public abstract class SetHashes {
   static int sumHashCodes(Set set) {
      int sum = 0;

      Object element;
      for(Iterator iterator = set.iterator(); iterator.hasNext(); sum += element != null ? element.hashCode() : 0) {
         element = iterator.next();
      }

      return sum;
   }
}
