/*
 * Reports the result of the update flow that PromptUpdateCallback starts, using that callback's
 * completion handler and updater. A declined flow or a failed task first unregisters the
 * install-state listener stored on the AppUpdater, then calls onFailure.
 */
package com.priterex.essentialkit.appupdater;

import tasks.OnCompleteListener;
import tasks.ResultTask;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.priterex.essentialkit.utilities.Logger;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

public final class InstallFlowListener implements OnCompleteListener {

    public final PromptUpdateCallback flow;

    public InstallFlowListener(PromptUpdateCallback callback) {
        flow = callback;
    }

    @Override
    public void onComplete(ResultTask task) {
        Logger.debug("Update flow completed with result : " + (task.isSuccessful() ? task.getResult() : task.getException()));
        if (task.isSuccessful()) {
            // Any result code other than RESULT_OK is reported as a user cancel. Progress 0 marks
            // the flow as accepted, and later progress comes from InstallStateListener; a declined
            // or failed flow removes that listener.
            if (((Integer) task.getResult()) == Activity.RESULT_OK) {
                flow.complete.onDownloadProgressUpdate(0);
            } else {
                // Unregistering goes through a newly created AppUpdateManager and passes the
                // listener that registerInstallListener stored on the updater.
                AppUpdateManagerFactory.create(flow.updater.context).unregisterListener(flow.updater.installStateUpdatedListener);
                flow.complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.UpdateCancelled, "User cancelled update."));
            }
        } else {
            // A failed task maps to Unknown, with the exception message appended to the error
            // text.
            Throwable error = task.getException();
            AppUpdateManagerFactory.create(flow.updater.context).unregisterListener(flow.updater.installStateUpdatedListener);
            flow.complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.Unknown, "Installation failed due to unknown error : " + error.getMessage()));
        }
    }
}
