/*
 * Stateless singleton that, on each create, wraps ConnectionBinding in a fresh task API call with
 * method key 6710 and submits it to the client as a read.
 */
package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import tasks.ResultTask;

final class ConnectionRequest implements ApiCallFactory {
    static final ConnectionRequest INSTANCE = new ConnectionRequest();

    private ConnectionRequest() {}

    @Override
    public final ResultTask create(ApiClient client) {
        TaskApiCall registration =
                TaskApiCall.builder()
                        .run(ConnectionBinding.INSTANCE)
                        .setMethodKey(6710)
                        .build();

        return client.read(registration);
    }
}
