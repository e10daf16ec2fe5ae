/*
 * Stand-in for the games services library's client (outside code): it is connected to the games
 * service stand-in and hands each call's arguments to it, completing the call's source with the
 * answer, or failing it with the service's exception.
 */
package service;

import api.ServiceApi;
import data.Descriptor;
import tasks.ResultSource;

public class ServiceClient implements ServiceApi.Client {
    private final RemoteService service = new RemoteService();

    public RemoteService getService() {
        return service;
    }

    public void sendFlag(ResultSource source, String token, boolean forceRefresh) {
        complete(source, "sendFlag", token, forceRefresh);
    }

    public void sendTimed(ResultSource source, String name, long time, String label) {
        complete(source, "sendTimed", name, time, label);
    }

    public void C0(ResultSource source, boolean flag) {
        complete(source, "C0", flag);
    }

    public void D0(ResultSource source, String accountName, int limit, int offset) {
        complete(source, "D0", accountName, limit, offset);
    }

    public void E0(ResultSource source, String accountName, int limit, int offset, int pageSize, boolean enabled) {
        complete(source, "E0", accountName, limit, offset, pageSize, enabled);
    }

    public void F0(ResultSource source, String accountName, int limit, int offset, int pageSize, boolean enabled) {
        complete(source, "F0", accountName, limit, offset, pageSize, enabled);
    }

    public void G0(ResultSource source, Descriptor descriptor, int flags, int requestId) {
        complete(source, "G0", descriptor, flags, requestId);
    }

    private void complete(ResultSource source, String call, Object... arguments) {
        try {
            source.setResult(service.answer(call, arguments));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
