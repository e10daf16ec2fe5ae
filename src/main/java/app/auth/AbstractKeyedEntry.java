/*
 * Gives every KeyedEntry subclass identity taken only from key(): equality with any KeyedEntry,
 * the hash code and the string form all come from the key, and the methods are final so subclasses
 * cannot override them.
 */
package app.auth;

abstract class AbstractKeyedEntry implements KeyedEntry {
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof KeyedEntry) {
            KeyedEntry entry = (KeyedEntry)other;
            return this.key().equals(entry.key());
         }

         return false;
      }
   }

   public final int hashCode() {
      return this.key().hashCode();
   }

   public final String toString() {
      return this.key().toString();
   }
}
