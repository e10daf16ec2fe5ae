/*
 * Adds and removes dynamic launcher shortcuts, and reports which shortcut opened the app to a
 * listener. Each shortcut's intent targets AppShortcutRedirectActivity, with a fixed action and
 * the item identifier stored under IDENTIFIER_KEY. setLaunchedShortcut stores the identifier in
 * static state and calls the listener at once if one is set. Initialize installs the listener and,
 * if an identifier is already stored, schedules a ShortcutLaunchNotifier through
 * ApplicationUtil.fireAfterDelay with a delay of 100. Add and Remove are marked to run on the UI
 * thread.
 */
package com.priterex.essentialkit.appshortcuts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.priterex.essentialkit.utilities.ApplicationUtil;
import com.priterex.essentialkit.utilities.StringUtil;
import com.priterex.essentialkit.utilities.common.annotations.RunOnUiThread;
import com.priterex.essentialkit.utilities.common.interfaces.IFeature;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AppShortcuts implements IFeature {

    private final String ACTION_APP_SHORTCUT_OPEN = "com.priterex.appshortcuts.OPEN";

    private Context context;
    /**
     * Static and shared by every instance; Initialize assigns it through an instance reference, so
     * the last listener set wins.
     */
    public static IAppShortcutClickListener clickListener;
    /**
     * Stays null until setLaunchedShortcut runs, and nothing here clears it after the listener has
     * been notified.
     */
    static String launchedShortcut;

    public static final String IDENTIFIER_KEY = "identifier";

    /**
     * With no listener yet, the identifier only waits in launchedShortcut until Initialize finds
     * it.
     */
    public static void setLaunchedShortcut(String identifier) {
        launchedShortcut = identifier;

        if (clickListener != null) {
            clickListener.onClick(launchedShortcut);
        }
    }

    public AppShortcuts(Activity activity) {
        this.context = activity;
    }

    @RunOnUiThread
    public void Add(AppShortcutItem item) {
        Intent shortcutLaunchIntent = new Intent(context, AppShortcutRedirectActivity.class);
        shortcutLaunchIntent.setAction(ACTION_APP_SHORTCUT_OPEN);
        shortcutLaunchIntent.putExtra(IDENTIFIER_KEY, item.identifier);

        Uri resourceIconUri = null;
        if (!StringUtil.isNullOrEmpty(item.iconFileName)) {
            // The name is lowercased before the file name helper runs, and dashes and spaces then
            // become underscores, so "Daily-Reward Icon" ends up as "daily_reward_icon" under the
            // package's raw resources.
            String iconFileName = item.iconFileName.toLowerCase();
            String resourceFileName = StringUtil.getFileNameWithoutExtension(iconFileName);

            resourceFileName = resourceFileName.replace("-", "_");
            resourceFileName = resourceFileName.replace(" ", "_");

            resourceIconUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + resourceFileName);
        }

        // The item identifier is also the shortcut id, so pushing the same identifier again
        // updates that shortcut, and Remove deletes it by the same value.
        ShortcutInfoCompat.Builder shortcutBuilder = new ShortcutInfoCompat.Builder(context, item.identifier)
                .setShortLabel(item.title)
                .setLongLabel(item.subtitle)
                .setIntent(shortcutLaunchIntent);

        if (resourceIconUri != null) {
            // An IOException while opening or reading the icon is rethrown unchecked, so Add stops
            // before pushing the shortcut; with no icon file name, no icon is set at all.
            try (InputStream iconStream = context.getContentResolver().openInputStream(resourceIconUri)) {
                Bitmap iconBitmap = BitmapFactory.decodeStream(iconStream);
                shortcutBuilder.setIcon(IconCompat.createWithBitmap(iconBitmap));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutBuilder.build());
    }

    public void Initialize(IAppShortcutClickListener listener) {
        this.clickListener = listener;

        if (launchedShortcut != null) {
            ApplicationUtil.fireAfterDelay(new ShortcutLaunchNotifier(), 100);
        }
    }

    @RunOnUiThread
    public void Remove(String identifier) {
        List<String> shortcutIds = new ArrayList<>();
        shortcutIds.add(identifier);

        ShortcutManagerCompat.removeDynamicShortcuts(context, shortcutIds);
    }

    @Override
    public String getFeatureName() {
        return "App Shortcuts";
    }
}
