/*
 * Decides how to run promptUpdate once AppUpdateInfo arrives. It fails when no update is available
 * or in progress, finishes early when the update is already downloaded, falls back to the store
 * alert when the requested update type is not allowed, and otherwise starts the Play update flow.
 * The flow's result goes to InstallFlowListener, and install progress goes to the
 * InstallStateListener registered just before that.
 */
package com.priterex.essentialkit.appupdater;

import tasks.ResultTask;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.priterex.essentialkit.utilities.Logger;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

public final class PromptUpdateCallback implements IOnComplete<AppUpdateInfo> {

    public final AppUpdater updater;
    public final PromptUpdateOptions options;
    public final IOnPromptUpdateComplete complete;

    public PromptUpdateCallback(
            AppUpdater appUpdater,
            PromptUpdateOptions promptUpdateOptions,
            IOnPromptUpdateComplete promptComplete) {
        updater = appUpdater;
        options = promptUpdateOptions;
        complete = promptComplete;
    }

    @Override
    public void onComplete(AppUpdateInfo appUpdateInfo, ErrorInfo errorInfo) {

        if (appUpdateInfo != null) {
            final int updateAvailability = appUpdateInfo.updateAvailability();

            // Only availability 2 or 3 continues; 1 fails as UpdateNotAvailable and other values
            // fail as Unknown, all with the same message.
            if (updateAvailability != 2 && updateAvailability != 3) {
                AppUpdaterErrorCode error = updater.getErrorCodeForPromptUpdate(updateAvailability);
                complete.onFailure(new ErrorInfo(error, "No update available"));
                return;
            }

            final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(updater.context);
            // Type 1 when forced, otherwise 0; the same options object is used for both the
            // allowed check and the flow start.
            final int updateType = options.isForceUpdate ? 1 : 0;
            AppUpdateOptions updateSheetOptions = AppUpdateOptions
                    .newBuilder(updateType)
                    .build();

            // Fast path, if already downloaded.
            int downloadState = appUpdateInfo.installStatus();
            if (downloadState == 11) {
                // Progress 1 is reported even when completeUpdate is skipped, so the caller sees a
                // finished download whether or not installation was triggered.
                if (options.isForceUpdate || options.allowInstallationIfDownloaded) {
                    appUpdateManager.completeUpdate();
                }
                complete.onDownloadProgressUpdate(1f);
                return;
            }

            // If the requested update type is not allowed, the alert is shown with
            // appUpdateInfo.packageName() passed as the store target.
            if (!appUpdateInfo.isUpdateTypeAllowed(updateSheetOptions)) {
                Logger.debug("Update type not allowed, alert fallback is being used instead of in-app update.");
                updater.triggerWithAlert(appUpdateInfo.packageName(), options, complete);
                return;
            }

            // To monitor completion of flows and update state changes.
            ResultTask updateFlowResult = appUpdateManager.startUpdateFlow(appUpdateInfo, updater.context, updateSheetOptions);
            // Registration has to come before the completion listener is attached, because
            // InstallFlowListener unregisters through the field this call sets.
            updater.registerInstallListener(appUpdateManager, (options.allowInstallationIfDownloaded || options.isForceUpdate), complete);

            updateFlowResult.onComplete(new InstallFlowListener(this));

        } else {
            // errorInfo here comes from the failure branch of requestUpdateInfoInternal.
            complete.onFailure(errorInfo);
        }
    }
}
