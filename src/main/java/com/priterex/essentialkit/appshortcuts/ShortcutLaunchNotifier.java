/*
 * Reads both static fields of AppShortcuts when run, not when built, so a listener or identifier
 * set after posting is the one used.
 */
package com.priterex.essentialkit.appshortcuts;

// Hands the shortcut that launched the app to the listener given to Initialize.
class ShortcutLaunchNotifier implements Runnable {

    @Override
    public void run() {
        if (AppShortcuts.clickListener != null) {
            AppShortcuts.clickListener.onClick(AppShortcuts.launchedShortcut);
        }
    }
}
