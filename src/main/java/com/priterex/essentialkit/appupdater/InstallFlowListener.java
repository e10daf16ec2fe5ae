package com.priterex.essentialkit.appupdater;

import Q0.i_2;

import android.app.Activity;

import com.priterex.essentialkit.utilities.Logger;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

public final class InstallFlowListener implements Q0.d_2 {

    public final PromptUpdateCallback flow;

    public InstallFlowListener(PromptUpdateCallback callback) {
        flow = callback;
    }

    @Override
    public void onComplete(i_2 task) {
        Logger.debug("Update flow completed with result : " + task.n());
        if (task.r()) {
            // Any result code other than RESULT_OK is reported as a user cancel. Progress 0 marks
            // the flow as accepted, and later progress comes from InstallStateListener.
            if (((Integer) task.n()) == Activity.RESULT_OK) {
                flow.complete.onDownloadProgressUpdate(0);
            } else {
                flow.complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.UpdateCancelled, "User cancelled update."));
            }
        } else {
            Throwable error = task.m();
            flow.complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.Unknown, "Installation failed due to unknown error : " + error.getMessage()));
        }
    }
}
