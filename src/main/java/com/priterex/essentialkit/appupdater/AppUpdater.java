/*
 * Runs Play in-app updates. requestUpdateInfo and promptUpdate both fetch AppUpdateInfo from a new
 * AppUpdateManager, then hand it to UpdateInfoCallback or PromptUpdateCallback, which map it to a
 * status or start an update. registerInstallListener stores the InstallStateListener it creates in
 * installStateUpdatedListener, and InstallFlowListener and InstallStateListener later read that
 * field to unregister it. When the in-app flow is not allowed, triggerWithAlert shows a dialog
 * that opens the store page instead.
 */
package com.priterex.essentialkit.appupdater;

import tasks.ResultTask;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.priterex.essentialkit.utilities.ApplicationUtil;
import com.priterex.essentialkit.utilities.common.ErrorInfo;
import com.priterex.essentialkit.utilities.common.interfaces.IFeature;

public class AppUpdater implements IFeature {

    Activity context;

    InstallStateUpdatedListener installStateUpdatedListener = null;

    public AppUpdater(Activity activity) {
        context = activity;
    }

    private ResultTask getAppUpdateInfoTask() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
        return appUpdateManager.getAppUpdateInfo();
    }

    /**
     * Availability 1 maps to UpdateNotAvailable and 3 to UpdateInProgress; every other value maps
     * to Unknown.
     */
    final AppUpdaterErrorCode getErrorCodeForPromptUpdate(int updateAvailability) {
        switch (updateAvailability) {
            case 1:
                return AppUpdaterErrorCode.UpdateNotAvailable;
            case 3:
                return AppUpdaterErrorCode.UpdateInProgress;
        }

        return AppUpdaterErrorCode.Unknown;
    }

    /**
     * Install status 11 takes priority over availability: (2, 11) gives UpdateDownloaded, (2, 0)
     * gives UpdateAvailable, and (0, 0) gives Unknown.
     */
    final UpdateStatus getStatus(int updateAvailability, int installStatus) {
        if (installStatus == 11) {
            // The update is downloaded and ready to install.
            return UpdateStatus.UpdateDownloaded;
        }

        switch (updateAvailability) {
            case 2:
                return UpdateStatus.UpdateAvailable;
            case 1:
                return UpdateStatus.UpdateNotAvailable;
            case 3:
                return UpdateStatus.UpdateInProgress;
        }

        return UpdateStatus.Unknown;
    }

    final void registerInstallListener(AppUpdateManager appUpdateManager, boolean completeImmediate, IOnPromptUpdateComplete callback) {

        // Each call overwrites the field, so only the most recently registered listener can be
        // unregistered through it.
        installStateUpdatedListener = new InstallStateListener(this, appUpdateManager, completeImmediate, callback);

        appUpdateManager.registerListener(installStateUpdatedListener);

    }

    /**
     * For a forced update the dialog cannot be cancelled and has no Cancel button, so the user can
     * only choose Update.
     */
    final void triggerWithAlert(String updateFlow, PromptUpdateOptions options, IOnPromptUpdateComplete callback) {

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(
                context,
                android.R.style.Theme_Holo_Dialog
        );

        AlertDialog.Builder adBuilder = new AlertDialog.Builder(contextThemeWrapper);
        adBuilder.setTitle(options.title);
        adBuilder.setMessage(options.message);
        adBuilder.setCancelable(!options.isForceUpdate);

        // Progress 0 is reported as soon as the store page is opened for updateFlow, not when a
        // download really starts.
        DialogInterface.OnClickListener onUpdate = (dialog, which) -> {
            if (!options.isForceUpdate) {
                dialog.dismiss();
            }

            ApplicationUtil.openStorePage(context, updateFlow);
            callback.onDownloadProgressUpdate(0);
        };
        adBuilder.setPositiveButton("Update", onUpdate);


        if (!options.isForceUpdate) {
            // Cancel reports UpdateCancelled; dismissing a cancelable dialog with back or an
            // outside touch calls no callback.
            adBuilder.setNegativeButton("Cancel", (dialog, which) ->
                    callback.onFailure(new ErrorInfo(AppUpdaterErrorCode.UpdateCancelled, "Update cancelled."))
            );

        }

        // show alert dialog
        AlertDialog alertDialog = adBuilder.create();
        // The positive button is fetched only after show(), because the dialog creates its buttons
        // when it is shown.
        alertDialog.show();
        if (options.isForceUpdate) {
            // AlertDialog closes itself after a button's DialogInterface listener, so the forced
            // Update runs from the button's own click listener instead.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view ->
                    onUpdate.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE));
        }
    }

    /**
     * Calls back with (info, null) on success, or with (null, UpdateInfoNotAvailable error) on
     * failure, using the exception message when there is one.
     */
    private void requestUpdateInfoInternal(IOnComplete<AppUpdateInfo> callback) {

        ResultTask appUpdateInfo = getAppUpdateInfoTask();

        appUpdateInfo.onComplete(task -> {
            if (task.isSuccessful()) {
                AppUpdateInfo result = (AppUpdateInfo) task.getResult();
                callback.onComplete(result, null);
            } else {
                Throwable error = task.getException();
                ErrorInfo errorInfo = new ErrorInfo(AppUpdaterErrorCode.UpdateInfoNotAvailable, error != null ? error.getMessage() : "Failed fetching update info.");
                callback.onComplete(null, errorInfo);
            }
        });
    }

    @Override
    public String getFeatureName() {
        return "In App Update";
    }

    /* public */

    public void requestUpdateInfo(IOnRequestUpdateInfoComplete callback) {
        requestUpdateInfoInternal(new UpdateInfoCallback(this, callback));
    }

    public void promptUpdate(PromptUpdateOptions options, IOnPromptUpdateComplete callback) {
        requestUpdateInfoInternal(new PromptUpdateCallback(this, options, callback));
    }
}
