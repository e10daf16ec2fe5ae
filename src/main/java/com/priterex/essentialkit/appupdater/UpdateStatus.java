/*
 * States of a store update as reported in UpdateInfo.status.
 */
package com.priterex.essentialkit.appupdater;

public enum UpdateStatus {
    UpdateAvailable,
    UpdateNotAvailable,
    UpdateInProgress,
    UpdateDownloaded,
    Unknown
}
