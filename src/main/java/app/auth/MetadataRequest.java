/*
 * Remote operation that queries the service with a name, type and scope and hands the returned
 * value straight to the callback.
 */
package app.auth;

import calls.RemoteOperation;
import service.ServiceClient;
import tasks.ResultSource;

final class MetadataRequest implements RemoteOperation {
    private final String name;
    private final String type;
    private final String scope;

    MetadataRequest(String name, String type, String scope) {
        this.name = name;
        this.type = type;
        this.scope = scope;
    }

    @Override
    public final void accept(Object client, Object callback) {
        ServiceClient stub = (ServiceClient) client;
        // The query runs synchronously inside accept, before the result is set.
        Object result = stub.getService().query(name, type, scope);
        ((ResultSource) callback).setResult(result);
    }
}
