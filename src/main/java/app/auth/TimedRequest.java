/*
 * Builds a write call for a tag, timestamp and message under method key 6707, with a new
 * TimedBinding made on each create.
 */
package app.auth;

import api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import tasks.ResultTask;

/**
 * A write call that passes the tag, timestamp and message to a new TimedBinding.
 */
final class TimedRequest implements ApiCallFactory {
    private final String tag;
    private final long timestamp;
    private final String message;

    TimedRequest(String tag, long timestamp, String message) {
        this.tag = tag;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final ResultTask create(ApiClient client) {
        TimedBinding handler =
                new TimedBinding(this.tag, this.timestamp, this.message);
        TaskApiCall registration =
                TaskApiCall.builder()
                        .run(handler)
                        .setMethodKey(6707)
                        .build();

        // Submitted through write rather than read, unlike the other request classes here such as
        // SessionRequest.
        return client.write(registration);
    }
}
