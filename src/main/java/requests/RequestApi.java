package requests;

import data.Descriptor;
import tasks.ResultTask;

/**
 * The games requests. Each returns the task of its call, except putTimed, which drops it.
 */
public interface RequestApi {
    ResultTask fetchNone();

    ResultTask fetchEnabled(boolean z);

    ResultTask fetchRequest(String str, int i, int i2, int i3, boolean flag);

    void putTimed(String str, long l, String str2);

    ResultTask fetchRecent(String str, int i, int i2);

    ResultTask fetchTimed(String str, long l, String str2);

    ResultTask fetchLatest(String str, int i);

    ResultTask fetchConfig(String str, int i, int i2, int i3, boolean flag);

    ResultTask fetchFromDevice(Descriptor descriptor, int i, int i2);
}
