/*
 * Builds the auth service client for the API, passing context, looper, settings and both listeners
 * through unchanged.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;
import api.ServiceApi;
import calls.ConnectionListener;
import calls.FailureListener;
import common.ClientConfig;

final class ClientBuilder extends ServiceApi.Builder {
    ClientBuilder() {}

    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig clientSettings, Object object, ConnectionListener connectionListener, FailureListener failureListener) {
        // The options object must be an AuthCacheKey; any other type throws ClassCastException
        // here.
        AuthCacheKey key = (AuthCacheKey) object;
        return new AuthServiceClient(context, looper, clientSettings, key, connectionListener, failureListener);
    }
}
