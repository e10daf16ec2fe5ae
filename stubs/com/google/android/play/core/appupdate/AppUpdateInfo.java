/* Replacement of the store's update info (outside code): a snapshot of the update service's state. */
package com.google.android.play.core.appupdate;

import java.util.List;

public class AppUpdateInfo {
    private final int availability;
    private final int installStatus;
    private final int versionCode;
    private final List<Integer> allowedUpdateTypes;
    private final String packageName;

    AppUpdateInfo(int availability, int installStatus, int versionCode, List<Integer> allowedUpdateTypes, String packageName) {
        this.availability = availability;
        this.installStatus = installStatus;
        this.versionCode = versionCode;
        this.allowedUpdateTypes = allowedUpdateTypes;
        this.packageName = packageName;
    }

    // 1 no update, 2 update available, 3 update in progress.
    public int updateAvailability() {
        return availability;
    }

    public int installStatus() {
        return installStatus;
    }

    public int availableVersionCode() {
        return versionCode;
    }

    // Whether an update of the options' type is allowed.
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return allowedUpdateTypes.contains(options.updateType);
    }

    public String packageName() {
        return packageName;
    }
}
