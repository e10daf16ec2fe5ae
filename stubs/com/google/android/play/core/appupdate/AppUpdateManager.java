/*
 * Replacement of the store's update manager (outside code): it asks the update service stand-in,
 * UpdateStore, for the update info, starts its update flow and completes the install.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import tasks.ResultSource;
import tasks.ResultTask;

public class AppUpdateManager {
    private final String packageName;

    AppUpdateManager(String packageName) {
        this.packageName = packageName;
    }

    // The update info task.
    public ResultTask getAppUpdateInfo() {
        ResultSource source = new ResultSource();
        if (UpdateStore.infoFailure != null) {
            source.setException(UpdateStore.infoFailure);
        } else {
            source.setResult(new AppUpdateInfo(UpdateStore.availability, UpdateStore.installStatus,
                    UpdateStore.versionCode, UpdateStore.allowedUpdateTypes, packageName));
        }
        return source.getTask();
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        UpdateStore.listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        UpdateStore.listeners.remove(listener);
    }

    // Starts the update flow; the task's result is the activity result code of the user's answer.
    public ResultTask startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        // Every argument is ignored here, so a flow starts even for an update type that is not
        // allowed; Play Core fails that task with an InstallException.
        UpdateStore.updateFlow = new ResultSource();
        return UpdateStore.updateFlow.getTask();
    }

    // Installs a downloaded update; afterwards there is no update left.
    public ResultTask completeUpdate() {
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
