/*
 * Sign-in callback bound to one AuthCacheKey; it keeps the key, drops the context, and signs in
 * through the session's games client.
 */
package app.auth;

import android.content.Context;

import tasks.ResultTask;

/**
 * Signs the player of the key's account in; the task completes with true once signed in, false
 * when refused.
 */
final class ContextClientCallback implements ClientCallback {
   private final AuthCacheKey key;

   ContextClientCallback(Context context, AuthCacheKey key) {
      this.key = key;
   }

   @Override
   public final ResultTask create(Session session, boolean explicit) {
      // Only the key's account name is used; explicit passes through unchanged.
      return session.gamesClient.signIn(this.key.accountName, explicit);
   }
}
