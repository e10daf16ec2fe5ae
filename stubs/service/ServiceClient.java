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

    public void fetchEnabled(ResultSource source, boolean flag) {
        complete(source, "fetchEnabled", flag);
    }

    public void fetchRecent(ResultSource source, String accountName, int limit, int offset) {
        complete(source, "fetchRecent", accountName, limit, offset);
    }

    public void fetchRequest(ResultSource source, String accountName, int limit, int offset, int pageSize, boolean enabled) {
        complete(source, "fetchRequest", accountName, limit, offset, pageSize, enabled);
    }

    public void fetchConfig(ResultSource source, String accountName, int limit, int offset, int pageSize, boolean enabled) {
        complete(source, "fetchConfig", accountName, limit, offset, pageSize, enabled);
    }

    public void fetchFromDevice(ResultSource source, Descriptor descriptor, int flags, int requestId) {
        complete(source, "fetchFromDevice", descriptor, flags, requestId);
    }

    private void complete(ResultSource source, String call, Object... arguments) {
        try {
            source.setResult(service.answer(call, arguments));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
