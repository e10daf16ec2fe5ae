/*
 * ApiClient that implements RequestHandler. Its shared ServiceApi builds a fresh ParcelService for
 * every client it is asked for. process sends the item list through that service, together with
 * ItemList.CREATOR, inside a read call.
 */
package client;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ServiceApi;
import app.config.ClientOptions;
import app.config.ItemList;
import app.config.RequestHandler;
import calls.ConnectionListener;
import calls.FailureListener;
import com.google.android.gms.common.api.internal.TaskApiCall;
import common.ClientConfig;
import service.ParcelService;
import tasks.ResultSource;
import tasks.ResultTask;

/**
 * Sends each item list to the service as a read call; the call's task completes with the
 * service's answer.
 */
public class DefaultRequestHandler extends ApiClient implements RequestHandler {
    private static final ServiceApi API = new ServiceApi(new ServiceApi.Builder() {
        @Override
        public ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig clientSettings, Object options, ConnectionListener connectionListener, FailureListener failureListener) {
            // Context, looper, settings, options and listeners are all ignored.
            return new ParcelService();
        }
    });

    public DefaultRequestHandler(Context context, ClientOptions options) {
        super(context, API, options);
    }

    @Override
    public ResultTask process(ItemList itemList) {
        // No method key is set, and each process call builds a new call around the given list.
        return read(TaskApiCall.builder()
                .run((client, source) -> ((ParcelService) client).send((ResultSource) source, itemList, ItemList.CREATOR))
                .build());
    }
}
