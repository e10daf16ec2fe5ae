/*
 * Bridges a factory-made task to a result source: run creates the task for a client and copies its
 * outcome into the callback, while fail reports an error without running anything.
 */
package app.auth;

import api.ApiClient;
import tasks.ResultSource;

final class TaskChain {
    private final ApiCallFactoryWithOptions factory;
    private final ResultSource callback;

    public TaskChain(ApiCallFactoryWithOptions factory, ResultSource callback) {
        this.factory = factory;
        this.callback = callback;
    }

    public final void run(ApiClient client) {
        this.factory.create(client).onComplete(MainExecutors.directExecutor(), (task) -> {
            if (task.isSuccessful()) {
                this.callback.setResult(task.getResult());
            } else {
                Exception e = task.getException();
                // The failure goes through ExceptionChecks.check before it reaches the callback.
                ExceptionChecks.check(e);
                this.callback.setException(e);
            }
        });
    }

    public final void fail(Exception e) {
        this.callback.setException(e);
    }
}
