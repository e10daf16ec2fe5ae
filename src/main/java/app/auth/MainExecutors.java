/*
 * Exposes the shared direct executor, which TaskChain uses for completion callbacks.
 */
package app.auth;

import java.util.concurrent.Executor;

public abstract class MainExecutors {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
