package example;

import android.app.Activity;
import android.content.pm.ShortcutManager;

import com.priterex.essentialkit.appshortcuts.AppShortcutItem;
import com.priterex.essentialkit.appshortcuts.AppShortcutRedirectActivity;
import com.priterex.essentialkit.appshortcuts.AppShortcuts;

import net.renrenor.license.audit.LicenseAudit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The engine's part, under Robolectric: makes an Activity, calls each feature and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LicenseAudit.checkLicense(activity, code -> System.out.println("licence check: " + code));

        AppShortcuts shortcuts = new AppShortcuts(activity);
        shortcuts.Initialize(identifier -> System.out.println("shortcut tapped: " + identifier));
        shortcuts.Add(new AppShortcutItem("daily", "Daily reward", "Collect today's reward", "Daily-Reward.png"));
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        System.out.println("shortcuts: " + manager.getDynamicShortcuts().get(0).getId());
        Robolectric.buildActivity(AppShortcutRedirectActivity.class, manager.getDynamicShortcuts().get(0).getIntent()).create();
        shortcuts.Remove("daily");
        System.out.println("shortcuts after remove: " + manager.getDynamicShortcuts().size());
    }
}
