/*
 * Call factory: create wraps the three stored values in a new binding, registers it under the
 * fixed method key and returns the task from client.read.
 */
package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import tasks.ResultTask;

/**
 * A read call that passes the account name, limit and offset to a new ResultCallbackBinding under
 * id 6701.
 */
final class BoundedRequest implements ApiCallFactory {
    private final String accountName;
    private final int limit;
    private final int offset;

    /**
     * Values are fixed at construction, and every create reuses them unchecked.
     */
    BoundedRequest(String accountName, int limit, int offset) {
        this.accountName = accountName;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final ResultTask create(ApiClient client) {
        TaskApiCall registration =
                TaskApiCall.builder()
                        .run(new ResultCallbackBinding(this.accountName, this.limit, this.offset))
                        .setMethodKey(6701)
                        .build();

        return client.read(registration);
    }
}
