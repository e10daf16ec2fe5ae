/*
 * Turns fetched AppUpdateInfo into an UpdateInfo for requestUpdateInfo, taking the status from
 * AppUpdater.getStatus, or passes the fetch error to onFailure.
 */
package com.priterex.essentialkit.appupdater;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

public final class UpdateInfoCallback implements IOnComplete<AppUpdateInfo> {

    public final AppUpdater updater;
    public final IOnRequestUpdateInfoComplete complete;

    public UpdateInfoCallback(
            AppUpdater appUpdater,
            IOnRequestUpdateInfoComplete updateInfoComplete) {
        updater = appUpdater;
        complete = updateInfoComplete;
    }

    @Override
    public void onComplete(AppUpdateInfo appUpdateInfo, ErrorInfo errorInfo) {
        if (appUpdateInfo != null) {
            final int updateAvailability = appUpdateInfo.updateAvailability();
            final int installStatus = appUpdateInfo.installStatus();

            UpdateInfo updateInfo = new UpdateInfo();
            updateInfo.status = updater.getStatus(updateAvailability, installStatus);
            // The version code is kept only for UpdateAvailable; availability 2 with install
            // status 11 yields UpdateDownloaded, so buildTag is -1 there too.
            updateInfo.buildTag = (updateInfo.status == UpdateStatus.UpdateAvailable) ? appUpdateInfo.availableVersionCode() : -1;

            complete.onSuccess(updateInfo);
        } else {
            complete.onFailure(errorInfo);
        }
    }
}
