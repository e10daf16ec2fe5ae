package com.priterex.essentialkit.appupdater;

import com.priterex.essentialkit.utilities.common.ErrorInfo;

public final class UpdateInfoCallback implements IOnComplete<R0.a_2> {

    public final AppUpdater updater;
    public final IOnRequestUpdateInfoComplete complete;

    public UpdateInfoCallback(
            AppUpdater appUpdater,
            IOnRequestUpdateInfoComplete updateInfoComplete) {
        updater = appUpdater;
        complete = updateInfoComplete;
    }

    @Override
    public void onComplete(R0.a_2 appUpdateInfo, ErrorInfo errorInfo) {
        // A null info means the fetch failed, and the error is passed through unchanged.
        if (appUpdateInfo != null) {
            final int updateAvailability = appUpdateInfo.e();
            final int installStatus = appUpdateInfo.b();

            UpdateInfo updateInfo = new UpdateInfo();
            updateInfo.status = updater.getStatus(updateAvailability, installStatus);
            // buildTag is -1 unless the status is UpdateAvailable. A downloaded update (status 11)
            // also gets -1.
            updateInfo.buildTag = (updateInfo.status == UpdateStatus.UpdateAvailable) ? appUpdateInfo.a() : -1;

            complete.onSuccess(updateInfo);
        } else {
            complete.onFailure(errorInfo);
        }
    }
}
