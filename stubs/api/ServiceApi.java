/*
 * Replacement of the API framework's API description (outside code): an API is made of the
 * builder of its client; Client and Options are the types of that client and of its options.
 */
package api;

import android.content.Context;
import android.os.Looper;

import calls.ConnectionListener;
import calls.FailureListener;
import common.ClientConfig;

public final class ServiceApi {
    final Builder builder;

    public ServiceApi(Builder builder) {
        this.builder = builder;
    }

    public abstract static class Builder {
        public abstract Client buildClient(Context context, Looper looper, ClientConfig clientSettings, Object options, ConnectionListener connectionListener, FailureListener failureListener);
    }

    public interface Client {
    }

    public interface Options {
    }
}
