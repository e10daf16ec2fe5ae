/*
 * Replacement of the store's update manager (outside code): it asks the update service stand-in,
 * UpdateStore, for the update info, starts its update flow and completes the install.
 */
package R0;

import android.app.Activity;

import tasks.ResultSource;
import tasks.ResultTask;

public class b_2 {
    private final String packageName;

    b_2(String packageName) {
        this.packageName = packageName;
    }

    // The update info task.
    public ResultTask b() {
        ResultSource source = new ResultSource();
        if (UpdateStore.infoFailure != null) {
            source.setException(UpdateStore.infoFailure);
        } else {
            source.setResult(new a_2(UpdateStore.availability, UpdateStore.installStatus,
                    UpdateStore.versionCode, UpdateStore.allowedUpdateTypes, packageName));
        }
        return source.getTask();
    }

    public void c(X0.b_2 listener) {
        UpdateStore.listeners.add(listener);
    }

    public void a(X0.b_2 listener) {
        UpdateStore.listeners.remove(listener);
    }

    // Starts the update flow; the task's result is the activity result code of the user's answer.
    public ResultTask d(a_2 info, Activity activity, d_2 options) {
        UpdateStore.updateFlow = new ResultSource();
        return UpdateStore.updateFlow.getTask();
    }

    // Installs a downloaded update; afterwards there is no update left.
    public ResultTask e() {
        ResultSource source = new ResultSource();
        if (UpdateStore.installStatus == UpdateStore.DOWNLOADED) {
            UpdateStore.reset();
            source.setResult(null);
        } else {
            source.setException(new IllegalStateException("No downloaded update to install"));
        }
        return source.getTask();
    }
}
