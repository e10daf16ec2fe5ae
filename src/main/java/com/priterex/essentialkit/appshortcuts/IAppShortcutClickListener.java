/*
 * Callback that receives the identifier of the shortcut that launched the app.
 */
package com.priterex.essentialkit.appshortcuts;

public interface IAppShortcutClickListener {
    void onClick(String identifier);
}
