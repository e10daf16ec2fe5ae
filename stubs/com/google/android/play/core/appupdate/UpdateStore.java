/*
 * Stand-in for the store's in-app update service. It answers from its own state, which starts as
 * "no update available"; only a test's or the example's own call sets an update, the user's
 * answer to the update flow, and what the download does.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import tasks.ResultSource;

public final class UpdateStore {
    static final int UPDATE_NOT_AVAILABLE = 1;
    static final int UPDATE_AVAILABLE = 2;
    static final int UPDATE_IN_PROGRESS = 3;
    static final int DOWNLOADING = 2;
    static final int FAILED = 5;
    static final int CANCELED = 6;
    static final int DOWNLOADED = 11;

    static int availability;
    static int installStatus;
    static int versionCode;
    static List<Integer> allowedUpdateTypes;
    static Exception infoFailure;
    static ResultSource updateFlow;
    static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    static {
        reset();
    }

    private UpdateStore() {
    }

    // No update, no flow, no listeners.
    public static void reset() {
        availability = UPDATE_NOT_AVAILABLE;
        installStatus = 0;
        versionCode = 0;
        allowedUpdateTypes = new ArrayList<>();
        infoFailure = null;
        updateFlow = null;
        listeners.clear();
    }

    public static void offerUpdate(int availableVersionCode, Integer... updateTypes) {
        availability = UPDATE_AVAILABLE;
        versionCode = availableVersionCode;
        allowedUpdateTypes = List.of(updateTypes);
    }

    public static void failInfoRequests(Exception failure) {
        infoFailure = failure;
    }

    // The user's answer to the update flow that is showing, as an activity result code.
    public static void answerUpdateFlow(int resultCode) {
        if (resultCode == android.app.Activity.RESULT_OK) {
            availability = UPDATE_IN_PROGRESS;
        }
        updateFlow.setResult(resultCode);
    }

    public static void reportDownload(long bytesDownloaded, long totalBytes) {
        report(DOWNLOADING, bytesDownloaded, totalBytes);
    }

    public static void finishDownload() {
        report(DOWNLOADED, 0, 0);
    }

    public static void failDownload() {
        report(FAILED, 0, 0);
    }

    public static void cancelDownload() {
        report(CANCELED, 0, 0);
    }

    static void report(int status, long bytesDownloaded, long totalBytes) {
        installStatus = status;
        InstallState state = new InstallState(status, bytesDownloaded, totalBytes);
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }
}
