package app.auth;

import data.Descriptor;
import requests.RequestApi;
import tasks.ResultTask;

/**
 * Each method builds one request object and runs it through the AuthClient, returning that call's
 * task.
 */
public final class RequestBuilder implements RequestApi {
    private final AuthClient runner;

    public RequestBuilder(AuthClient runner) {
        this.runner = runner;
    }

    @Override
    public final ResultTask fetchNone() {
        return runner.execute(ServiceRequest.INSTANCE);
    }

    @Override
    public final ResultTask fetchEnabled(boolean z) {
        SignInApiCallFactory task = new SignInApiCallFactory(z);

        return runner.execute(task);
    }

    @Override
    public final ResultTask fetchRequest(String str, int i, int i2, int i3, boolean flag) {
        PageRequest task = new PageRequest(str, i, i2, i3, flag);

        return runner.execute(task);
    }

    /**
     * Builds the same TimedRequest as fetchTimed, but drops the task, so the caller cannot observe
     * completion or failure.
     */
    @Override
    public final void putTimed(String str, long l, String str2) {
        TimedRequest task = new TimedRequest(str, l, str2);

        runner.execute(task);
    }

    @Override
    public final ResultTask fetchRecent(String str, int i, int i2) {
        RecentRequest task = new RecentRequest(str, i, i2);

        return runner.execute(task);
    }

    @Override
    public final ResultTask fetchTimed(String str, long l, String str2) {
        TimedRequest task = new TimedRequest(str, l, str2);

        return runner.execute(task);
    }

    /**
     * Same as fetchBounded with -1 as the third argument. For example, fetchLatest(s, 5) equals
     * fetchBounded(s, 5, -1).
     */
    @Override
    public final ResultTask fetchLatest(String str, int i) {
        return fetchBounded(str, i, -1);
    }

    /**
     * Takes the same arguments as fetchRequest but builds a SessionRequest instead.
     */
    @Override
    public final ResultTask fetchConfig(String str, int i, int i2, int i3, boolean flag) {
        SessionRequest task = new SessionRequest(str, i, i2, i3, flag);

        return runner.execute(task);
    }

    @Override
    public final ResultTask fetchFromDevice(Descriptor descriptor, int i, int i2) {
        PackageRequest task = new PackageRequest(descriptor, i, i2);

        return runner.execute(task);
    }

    public final ResultTask fetchBounded(String str, int i, int i2) {
        BoundedRequest task = new BoundedRequest(str, i, i2);

        return runner.execute(task);
    }
}
