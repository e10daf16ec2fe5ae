/*
 * Remote operation that forwards a stored token and force-refresh flag to the service client's
 * sendFlag, passing the callback along as the result source.
 */
package app.auth;

import calls.RemoteOperation;
import service.ServiceClient;
import tasks.ResultSource;

final class ProviderRequest implements RemoteOperation {
    private final String token;
    private final boolean forceRefresh;

    ProviderRequest(String token, boolean forceRefresh) {
        this.token = token;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void accept(Object client, Object callback) {
        ServiceClient stub = (ServiceClient) client;
        ResultSource delegate = (ResultSource) callback;
        stub.sendFlag(delegate, this.token, this.forceRefresh);
    }
}
