/*
 * Replacement of the API framework's API client (outside code): it builds the API's client once,
 * with the given options, and runs each registered call's operation against that client with a
 * new completion source; an exception the operation throws fails the call.
 */
package api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.TaskApiCall;

import common.ClientConfig;
import tasks.ResultSource;
import tasks.ResultTask;

public class ApiClient {
    private final ServiceApi.Client client;

    public ApiClient(Context context, ServiceApi api, ServiceApi.Options options) {
        client = api.builder.buildClient(context, Looper.getMainLooper(), new ClientConfig(), options, null, null);
    }

    public ResultTask read(TaskApiCall registration) {
        return run(registration);
    }

    public ResultTask write(TaskApiCall registration) {
        return run(registration);
    }

    private ResultTask run(TaskApiCall registration) {
        ResultSource source = new ResultSource();
        try {
            registration.operation.accept(client, source);
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
