/*
 * Stateless singleton that, on each create, wraps ResultDelegateBinding in a fresh task API call
 * with method key 6700 and submits it as a read.
 */
package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import tasks.ResultTask;

final class ServiceRequest implements ApiCallFactory {
    static final ServiceRequest INSTANCE = new ServiceRequest();

    private ServiceRequest() {}

    @Override
    public final ResultTask create(ApiClient client) {
        TaskApiCall registration =
                TaskApiCall.builder()
                        .run(ResultDelegateBinding.INSTANCE)
                        .setMethodKey(6700)
                        .build();

        return client.read(registration);
    }
}
