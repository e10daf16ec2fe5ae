/*
 * Failure codes that update callbacks carry as the code of an ErrorInfo.
 */
package com.priterex.essentialkit.appupdater;

public enum AppUpdaterErrorCode {
    UpdateNotAvailable,
    UpdateInProgress,
    UpdateCancelled,
    UpdateInfoNotAvailable,
    Unknown
}
