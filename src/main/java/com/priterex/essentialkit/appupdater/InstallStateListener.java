/*
 * Turns install state changes into progress and failure callbacks once PromptUpdateCallback has
 * registered it. Status 2 reports download progress, 11 reports completion, 5 and 6 report
 * failure, and other statuses are only logged. Statuses 11, 5 and 6 stop monitoring by
 * unregistering AppUpdater.installStateUpdatedListener, which registerInstallListener sets to this
 * instance.
 */
package com.priterex.essentialkit.appupdater;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.priterex.essentialkit.utilities.Logger;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

public final class InstallStateListener implements InstallStateUpdatedListener {

    public final AppUpdater updater;
    public final IOnPromptUpdateComplete complete;
    public final AppUpdateManager appUpdateManager;
    /**
     * PromptUpdateCallback passes allowInstallationIfDownloaded OR isForceUpdate here, so a
     * finished download installs at once only in those cases.
     */
    public final boolean completeImmediate;

    public InstallStateListener(
            AppUpdater appUpdater,
            AppUpdateManager setAppUpdateManager,
            boolean makeAutoCompleteInstallation,
            IOnPromptUpdateComplete updateComplete) {
        updater = appUpdater;
        complete = updateComplete;
        appUpdateManager = setAppUpdateManager;
        completeImmediate = makeAutoCompleteInstallation;
    }

    @Override
    public void onStateUpdate(InstallState state) {

        final int installStatus = state.installStatus();

        // The unregistration below uses the updater's field, which is this listener only while no
        // later registerInstallListener call has replaced it.
        if (installStatus == 11) {
            // Successfully downloaded and ready to restart.
            Logger.debug("Successfully downloaded the install and ready for restart!");
            complete.onDownloadProgressUpdate(1f);

            // Cleanup the listener.
            appUpdateManager.unregisterListener(updater.installStateUpdatedListener);

            if (completeImmediate) {
                // completeUpdate runs after the listener is removed, so this instance gets no
                // further state changes from the install.
                appUpdateManager.completeUpdate();
            }

        } else if (installStatus == 5) {
            complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.Unknown, "Installation failed due to unknown error."));

            // Cleanup the listener.
            appUpdateManager.unregisterListener(updater.installStateUpdatedListener);

        } else if (installStatus == 2) {
            long bytesDownloaded = state.bytesDownloaded();
            long totalBytesToDownload = state.totalBytesToDownload();
            Logger.debug("Download progress " + bytesDownloaded + " bytes/" + totalBytesToDownload + " bytes");
            // Progress is a fraction from 0 to 1, for example 2,500,000 of 10,000,000 bytes gives
            // 0.25; an unknown total of 0 reports 0 instead of dividing.
            float progress = 0f;
            if (totalBytesToDownload > 0) {
                progress = 1f * bytesDownloaded / totalBytesToDownload;
            }
            complete.onDownloadProgressUpdate(progress);
        } else if (installStatus == 6) {
            complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.UpdateCancelled, "Installation cancelled by the user."));
            // Cleanup the listener.
            appUpdateManager.unregisterListener(updater.installStateUpdatedListener);
        } else {
            Logger.debug("Unhandled install status : " + installStatus);
        }
    }
}
