/*
 * Implements the request API by wrapping each call's arguments in a request object and handing it
 * to the auth client's execute, returning the task it gives back. Each method builds a fresh
 * request, so no state is shared between calls beyond the client itself.
 */
package app.auth;

import data.Descriptor;
import requests.RequestApi;
import tasks.ResultTask;

public final class RequestBuilder implements RequestApi {
    /**
     * Runs every request object built here; all public methods delegate to it.
     */
    private final AuthClient runner;

    public RequestBuilder(AuthClient runner) {
        this.runner = runner;
    }

    @Override
    public final ResultTask fetchNone() {
        return runner.execute(ServiceRequest.INSTANCE);
    }

    @Override
    public final ResultTask fetchEnabled(boolean flag) {
        SignInApiCallFactory task = new SignInApiCallFactory(flag);

        return runner.execute(task);
    }

    @Override
    public final ResultTask fetchRequest(String accountName, int limit, int offset, int pageSize, boolean enabled) {
        PageRequest task = new PageRequest(accountName, limit, offset, pageSize, enabled);

        return runner.execute(task);
    }

    @Override
    public final void putTimed(String tag, long timestamp, String message) {
        TimedRequest task = new TimedRequest(tag, timestamp, message);

        // Runs the same TimedRequest as fetchTimed but drops the returned task, so the caller gets
        // no handle on completion or failure.
        runner.execute(task);
    }

    @Override
    public final ResultTask fetchRecent(String accountName, int limit, int offset) {
        RecentRequest task = new RecentRequest(accountName, limit, offset);

        return runner.execute(task);
    }

    @Override
    public final ResultTask fetchTimed(String tag, long timestamp, String message) {
        TimedRequest task = new TimedRequest(tag, timestamp, message);

        return runner.execute(task);
    }

    @Override
    public final ResultTask fetchLatest(String accountName, int limit) {
        // Delegates with an offset of -1, so fetchLatest("a", 5) builds BoundedRequest("a", 5,
        // -1).
        return fetchBounded(accountName, limit, -1);
    }

    @Override
    public final ResultTask fetchConfig(String accountName, int flags, int mode, int limit, boolean enabled) {
        SessionRequest task = new SessionRequest(accountName, flags, mode, limit, enabled);

        return runner.execute(task);
    }

    @Override
    public final ResultTask fetchFromDevice(Descriptor descriptor, int start, int count) {
        PackageRequest task = new PackageRequest(descriptor, start, count);

        return runner.execute(task);
    }

    public final ResultTask fetchBounded(String accountName, int limit, int offset) {
        BoundedRequest task = new BoundedRequest(accountName, limit, offset);

        return runner.execute(task);
    }
}
