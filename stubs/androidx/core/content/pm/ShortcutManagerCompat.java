/*
 * Replacement of the support library's shortcut manager helper (outside code): hands the work on
 * to the platform's ShortcutManager.
 */
package androidx.core.content.pm;

import android.content.Context;
import android.content.pm.ShortcutManager;

import java.util.Collections;
import java.util.List;

public class ShortcutManagerCompat {

    // Publishes the shortcut as a dynamic shortcut.
    public static boolean pushDynamicShortcut(Context context, ShortcutInfoCompat shortcut) {
        // Unlike androidx, this stub never evicts the lowest-ranked shortcut to make room.
        return context.getSystemService(ShortcutManager.class).addDynamicShortcuts(Collections.singletonList(shortcut.info));
    }

    // Removes the dynamic shortcuts with these ids.
    public static void removeDynamicShortcuts(Context context, List<String> shortcutIds) {
        context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(shortcutIds);
    }
}
