/*
 * Holds an API call factory and a list, and on create passes the client and that stored list to
 * the factory.
 */
package app.auth;

import api.ApiClient;
import java.util.List;
import tasks.ResultTask;

final class ListRequest implements ApiCallFactoryWithOptions {
    private final ApiCallWithListFactory source;
    private final List items;

    ListRequest(ApiCallWithListFactory source, List items) {
        this.source = source;
        this.items = items;
    }

    @Override
    public final ResultTask create(ApiClient client) {
        return source.create(client, items);
    }
}
