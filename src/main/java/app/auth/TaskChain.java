package app.auth;

import api.ApiClient;
import tasks.ResultSource;

final class TaskChain {
    private final ApiCallFactoryWithOptions service;
    private final ResultSource callback;

    public TaskChain(ApiCallFactoryWithOptions service, ResultSource callback) {
        this.service = service;
        this.callback = callback;
    }

    /**
     * Runs the call and relays success or failure to the callback. The listener is attached with
     * the shared DirectExecutor.
     */
    public final void run(ApiClient client) {
        this.service.create(client).onComplete(MainExecutors.directExecutor(), (task) -> {
            if (task.isSuccessful()) {
                this.callback.setResult(task.getResult());
            } else {
                ResultSource cb = this.callback;
                Exception e = task.getException();
                // The exception passes this check before it is set on the callback.
                ExceptionChecks.check(e);
                cb.setException(e);
            }
        });
    }

    /**
     * Fails the callback without running any call.
     */
    public final void fail(Exception e) {
        this.callback.setException(e);
    }
}
