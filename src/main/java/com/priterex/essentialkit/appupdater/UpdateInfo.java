/*
 * Answer to an update-info request: the store status and the build tag of the offered update.
 */
package com.priterex.essentialkit.appupdater;

public class UpdateInfo {
    public UpdateStatus status;
    public int buildTag;
}
