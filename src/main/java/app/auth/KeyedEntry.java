/*
 * Declares a single accessor, key, which returns an entry's key as Object.
 */
package app.auth;

interface KeyedEntry {
   Object key();
}
