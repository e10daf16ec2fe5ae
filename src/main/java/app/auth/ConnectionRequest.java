package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.c_2;
import tasks.ResultTask;

/**
 * Stateless singleton read call. It uses the shared ConnectionBinding under id 6710.
 */
final class ConnectionRequest implements ApiCallFactory {
    static final ConnectionRequest INSTANCE = new ConnectionRequest();

    private ConnectionRequest() {}

    @Override
    public final ResultTask create(ApiClient client) {
        c_2 registration =
                c_2.a()
                        .b(ConnectionBinding.INSTANCE)
                        .e(6710)
                        .a();

        return client.read(registration);
    }
}
