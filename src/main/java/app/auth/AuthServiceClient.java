/*
 * A ServiceClient subclass whose constructor takes the context, looper, settings, cache key and
 * listeners but stores none of them; all of its behaviour is inherited.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import calls.ConnectionListener;
import calls.FailureListener;
import common.ClientConfig;
import service.ServiceClient;

/**
 * The games client that ClientBuilder builds for each ApiClient; the bindings cast to it.
 */
final class AuthServiceClient extends ServiceClient {
   AuthServiceClient(Context context, Looper looper, ClientConfig clientSettings, AuthCacheKey key, ConnectionListener connectionListener, FailureListener failureListener) {
   }
}
