/*
 * Remote step holding a name, a time and a label, all captured once at construction and never
 * changed.
 */
package app.auth;

import calls.RemoteOperation;
import service.ServiceClient;
import tasks.ResultSource;

/**
 * Forwards name, time and label to sendTimed. The result reaches the caller later through the
 * ResultSource.
 */
final class TimedBinding implements RemoteOperation {
    private final String name;
    private final long time;
    private final String label;

    TimedBinding(String name, long time, String label) {
        this.name = name;
        this.time = time;
        this.label = label;
    }

    @Override
    public final void accept(Object client, Object callback) {
        // The arguments must be a ServiceClient and a ResultSource, or a ClassCastException is
        // thrown.
        ServiceClient stub = (ServiceClient) client;
        ResultSource delegate = (ResultSource) callback;
        // accept never sets a result itself; it only passes the source on.
        stub.sendTimed(delegate, this.name, this.time, this.label);
    }
}
