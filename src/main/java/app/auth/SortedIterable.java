/*
 * Iterable that also reports the comparator used to order its elements.
 */
package app.auth;

import java.util.Comparator;

interface SortedIterable extends Iterable {
   Comparator comparator();
}
