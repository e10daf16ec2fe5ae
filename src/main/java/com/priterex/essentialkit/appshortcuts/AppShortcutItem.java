/*
 * Plain holder for one shortcut's identifier, title, subtitle and icon file name; the fields are
 * public and can be changed after construction.
 */
package com.priterex.essentialkit.appshortcuts;

public class AppShortcutItem {
    public String identifier;
    public String title;
    public String subtitle;
    public String iconFileName;

    public AppShortcutItem(String identifier, String title, String subtitle, String iconFileName) {
        this.identifier = identifier;
        this.title = title;
        this.subtitle = subtitle;
        this.iconFileName = iconFileName;
    }
}
