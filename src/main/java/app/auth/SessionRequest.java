/*
 * Builds read calls that carry an account name, flags, mode, limit and enabled flag to a
 * SessionBinding under method key 6705.
 */
package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import tasks.ResultTask;

/**
 * A read call that passes the five stored session arguments to a new SessionBinding on
 * every create call.
 */
final class SessionRequest implements ApiCallFactory {
    private final String accountName;
    private final int flags;
    private final int mode;
    private final int limit;
    private final boolean enabled;

    SessionRequest(String accountName, int flags, int mode, int limit, boolean enabled) {
        this.accountName = accountName;
        this.flags = flags;
        this.mode = mode;
        this.limit = limit;
        this.enabled = enabled;
    }

    @Override
    public final ResultTask create(ApiClient client) {
        // The binding is built per call from the final fields, so repeated create calls on one
        // request send identical arguments.
        SessionBinding binding =
                new SessionBinding(this.accountName, this.flags, this.mode, this.limit, this.enabled);
        TaskApiCall registration =
                TaskApiCall.builder()
                        .run(binding)
                        .setMethodKey(6705)
                        .build();

        // Submitted as a read, unlike TimedRequest, which uses write.
        return client.read(registration);
    }
}
