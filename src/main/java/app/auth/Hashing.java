/*
 * Multiplies, rotates left by 15 and multiplies again; ArraySets masks the result down to a table
 * index.
 */
package app.auth;

final class Hashing {
   private Hashing() {
   }

   /**
    * Spreads the bits of a hash code so that masked table indexes differ for nearby codes.
    */
   static int smear(int hashCode) {
      return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
   }
}
