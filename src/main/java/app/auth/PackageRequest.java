/*
 * Builds a read call that runs an ExchangeCallbackBinding over a descriptor, a start position and
 * a count, under method key 6706.
 */
package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import data.Descriptor;
import tasks.ResultTask;

final class PackageRequest implements ApiCallFactory {
    private final Descriptor source;
    private final int start;
    private final int count;

    PackageRequest(Descriptor source, int start, int count) {
        this.source = source;
        this.start = start;
        this.count = count;
    }

    @Override
    public final ResultTask create(ApiClient client) {
        // A new binding is made on each create, so every call carries the same three stored values
        // without sharing a binding object.
        ExchangeCallbackBinding binding =
                new ExchangeCallbackBinding(this.source, this.start, this.count);
        TaskApiCall registration =
                TaskApiCall.builder()
                        .run(binding)
                        .setMethodKey(6706)
                        .build();


        return client.read(registration);
    }
}
