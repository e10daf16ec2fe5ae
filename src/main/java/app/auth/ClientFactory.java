/*
 * Static entry point that wraps a context and cache key in a ContextClientCallback.
 */
package app.auth;

import android.content.Context;

public abstract class ClientFactory {
    public static ClientCallback create(Context context, AuthCacheKey key) {
        return new ContextClientCallback(context, key);
    }
}
