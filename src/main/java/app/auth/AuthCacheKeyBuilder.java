/*
 * Fluent builder: each setter stores one value and returns this, and build makes a new
 * AuthCacheKey from whatever is stored at that moment.
 */
package app.auth;

public final class AuthCacheKeyBuilder {
   private int clientId;
   private String accountName;

   /**
    * The byte array argument is not stored.
    */
   AuthCacheKeyBuilder(byte[] unused) {
   }

   public final AuthCacheKeyBuilder setClientId(int clientId) {
      this.clientId = clientId;
      return this;
   }

   public final AuthCacheKeyBuilder setAccountName(String accountName) {
      this.accountName = accountName;
      return this;
   }

   public final AuthCacheKey build() {
      // Unset fields go in as 0 and null.
      return new AuthCacheKey(this.clientId, this.accountName, null);
   }
}
