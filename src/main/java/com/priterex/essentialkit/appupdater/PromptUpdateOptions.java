/*
 * Settings for an update prompt: dialog text, whether the update is forced, and whether an already
 * downloaded update may be installed.
 */
package com.priterex.essentialkit.appupdater;

public class PromptUpdateOptions {
    public String title;
    public String message;
    public boolean isForceUpdate;
    public boolean allowInstallationIfDownloaded;
}
