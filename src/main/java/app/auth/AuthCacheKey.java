/*
 * Immutable key made of a client id and an account name, created through AuthCacheKeyBuilder and
 * compared on both fields. It also serves as ServiceApi options.
 */
package app.auth;

import api.ServiceApi;
import app.config.Equality;

public final class AuthCacheKey implements ServiceApi.Options {
   public final int clientId;
   public final String accountName;

   AuthCacheKey(int clientId, String accountName, byte[] unused) {
      this.clientId = clientId;
      this.accountName = accountName;
   }

   public static AuthCacheKeyBuilder builder() {
      return new AuthCacheKeyBuilder(null);
   }

   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other == this) {
         return true;
      } else {
         if (other instanceof AuthCacheKey) {
            AuthCacheKey key = (AuthCacheKey)other;
            if (this.clientId == key.clientId && Equality.equal(this.accountName, key.accountName)) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      // Hashes the same two fields that equals compares, so equal keys always produce equal
      // hashes.
      return Equality.hash(this.clientId, this.accountName);
   }
}
