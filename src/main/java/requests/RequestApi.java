/*
 * Interface for the request calls; every call except putTimed returns a ResultTask carrying its
 * answer. It takes account names, paging values, flags or a device Descriptor as plain parameters.
 */
package requests;

import data.Descriptor;
import tasks.ResultTask;

/**
 * The games requests. Each returns the task of its call, except putTimed, which drops it.
 */
public interface RequestApi {
    ResultTask fetchNone();

    ResultTask fetchEnabled(boolean flag);

    ResultTask fetchRequest(String accountName, int limit, int offset, int pageSize, boolean enabled);

    void putTimed(String tag, long timestamp, String message);

    ResultTask fetchRecent(String accountName, int limit, int offset);

    ResultTask fetchTimed(String tag, long timestamp, String message);

    ResultTask fetchLatest(String accountName, int limit);

    ResultTask fetchConfig(String accountName, int flags, int mode, int limit, boolean enabled);

    ResultTask fetchFromDevice(Descriptor descriptor, int start, int count);
}
