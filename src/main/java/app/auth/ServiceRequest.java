package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.c_2;
import tasks.ResultTask;

/**
 * Stateless singleton read call. It uses the shared ResultDelegateBinding under id 6700.
 */
final class ServiceRequest implements ApiCallFactory {
    static final ServiceRequest INSTANCE = new ServiceRequest();

    private ServiceRequest() {}

    @Override
    public final ResultTask create(ApiClient client) {
        c_2 registration =
                c_2.a()
                        .b(ResultDelegateBinding.INSTANCE)
                        .e(6700)
                        .a();

        return client.read(registration);
    }
}
