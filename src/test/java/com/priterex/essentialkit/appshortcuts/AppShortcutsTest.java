/*
 * Robolectric tests of AppShortcuts against the system ShortcutManager. Add and Remove are checked
 * through the dynamic shortcuts, and a tap is simulated by starting AppShortcutRedirectActivity
 * with the shortcut's own intent. The static listener and launched-shortcut fields of AppShortcuts
 * are cleared before each test, since they outlive single instances. Launch delivery is tested
 * both with the listener set first and with Initialize called after the launch.
 */
package com.priterex.essentialkit.appshortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppShortcutsTest {
    private Activity activity;
    private AppShortcuts shortcuts;
    private final List<String> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        AppShortcuts.clickListener = null;
        AppShortcuts.launchedShortcut = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shortcuts = new AppShortcuts(activity);
    }

    /**
     * Reads back what the system manager holds, not what AppShortcuts tracks.
     */
    private List<ShortcutInfo> dynamicShortcuts() {
        return activity.getSystemService(ShortcutManager.class).getDynamicShortcuts();
    }

    private void launch(String identifier) {
        // get() throws if no shortcut with this identifier was added.
        ShortcutInfo shortcut = dynamicShortcuts().stream().filter(s -> s.getId().equals(identifier)).findFirst().get();
        Robolectric.buildActivity(AppShortcutRedirectActivity.class, shortcut.getIntent()).create();
    }

    @Test
    public void addLeavesShortcutWithLabelsIntentAndIcon() {
        shortcuts.Add(new AppShortcutItem("reward", "Reward", "Daily reward", "Daily-Reward.png"));
        shortcuts.Add(new AppShortcutItem("support", "Support", "Get help", ""));

        // Shortcuts come back in the order they were added. The title becomes the short label and
        // the subtitle the long label, and the intent points at the redirect activity with the
        // identifier as its extra.
        List<ShortcutInfo> added = dynamicShortcuts();
        assertEquals(2, added.size());
        ShortcutInfo reward = added.get(0);
        assertEquals("reward", reward.getId());
        assertEquals("Reward", reward.getShortLabel());
        assertEquals("Daily reward", reward.getLongLabel());
        Intent intent = reward.getIntent();
        assertEquals(AppShortcutRedirectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("reward", intent.getStringExtra(AppShortcuts.IDENTIFIER_KEY));
        // A known icon name gives an icon, while an empty name gives none.
        assertNotNull(reward.getIcon());
        assertNull(added.get(1).getIcon());
    }

    @Test
    public void addWithUnknownIconFails() {
        // An icon file name that no resource matches makes Add throw.
        assertThrows(RuntimeException.class,
                () -> shortcuts.Add(new AppShortcutItem("x", "X", "X", "missing.png")));
    }

    @Test
    public void removeRemovesOnlyThatShortcut() {
        shortcuts.Add(new AppShortcutItem("a", "A", "A", "support.png"));
        shortcuts.Add(new AppShortcutItem("b", "B", "B", "continue_game.png"));

        // Only the given identifier is removed; "b" stays.
        shortcuts.Remove("a");

        assertEquals(1, dynamicShortcuts().size());
        assertEquals("b", dynamicShortcuts().get(0).getId());
    }

    @Test
    public void launchReachesListener() {
        shortcuts.Initialize(clicked::add);
        shortcuts.Add(new AppShortcutItem("reward", "Reward", "Daily reward", ""));

        // The listener was set before the launch, so the identifier is expected as soon as the
        // redirect activity is created.
        launch("reward");

        assertEquals(List.of("reward"), clicked);
    }

    @Test
    public void launchBeforeInitializeIsDeliveredAfterDelay() {
        shortcuts.Add(new AppShortcutItem("reward", "Reward", "Daily reward", ""));
        launch("reward");

        // The launch came first, so Initialize delivers it later: after 99 ms nothing has arrived,
        // and one more millisecond delivers it, which puts delivery at 100 ms.
        shortcuts.Initialize(clicked::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(List.of(), clicked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("reward"), clicked);
    }
}
