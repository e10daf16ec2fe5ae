/*
 * Static entry point for a RequestHandler: createDefault passes ClientOptions.DEFAULT to create,
 * which returns a new DefaultRequestHandler.
 */
package app.config;

import android.content.Context;

import client.DefaultRequestHandler;

public abstract class ClientFactory {

    public static RequestHandler createDefault(Context context) {
        return create(context, ClientOptions.DEFAULT);
    }

    public static RequestHandler create(Context context, ClientOptions options) {
        return new DefaultRequestHandler(context, options);
    }
}
