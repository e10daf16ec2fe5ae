/*
 * Callback that produces a result task for a session, flagged as explicit or not.
 */
package app.auth;

import tasks.ResultTask;

public interface ClientCallback {
    ResultTask create(Session session, boolean explicit);
}
