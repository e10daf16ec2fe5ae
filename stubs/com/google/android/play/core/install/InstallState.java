/* Replacement of the store's install state (outside code): status, bytes downloaded, total bytes. */
package com.google.android.play.core.install;

public class InstallState {
    private final int status;
    private final long bytesDownloaded;
    private final long totalBytes;

    public InstallState(int status, long bytesDownloaded, long totalBytes) {
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    public int installStatus() {
        return status;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytes;
    }
}
