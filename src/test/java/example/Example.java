/*
 * Runs each feature once on one Robolectric Activity, in a fixed order, and prints the results
 * rather than asserting them. The shortcut steps depend on each other: the shortcut is published,
 * read back from the platform ShortcutManager, opened through the redirect activity with its
 * intent, then removed. Before update info is requested, UpdateStore's static state is seeded,
 * because otherwise it reports no update.
 */
package example;

import android.app.Activity;

import app.auth.AuthClient;
import app.auth.RequestBuilder;
import app.config.ClientFactory;
import app.config.Item;
import app.config.ItemList;
import app.config.ResourceStringLookup;
import android.content.pm.ShortcutManager;

import com.google.android.play.core.appupdate.UpdateStore;
import com.priterex.essentialkit.appshortcuts.AppShortcutItem;
import com.priterex.essentialkit.appshortcuts.AppShortcutRedirectActivity;
import com.priterex.essentialkit.appshortcuts.AppShortcuts;
import com.priterex.essentialkit.appupdater.AppUpdater;
import com.priterex.essentialkit.appupdater.IOnRequestUpdateInfoComplete;
import com.priterex.essentialkit.appupdater.UpdateInfo;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

import java.util.List;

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
        // setup() takes the Activity through create, start and resume, so every call below gets a
        // live Activity and its Application as context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LicenseAudit.checkLicense(activity, code -> System.out.println("licence check: " + code));

        AppShortcuts shortcuts = new AppShortcuts(activity);
        shortcuts.Initialize(identifier -> System.out.println("shortcut tapped: " + identifier));
        shortcuts.Add(new AppShortcutItem("daily", "Daily reward", "Collect today's reward", "Daily-Reward.png"));
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        // get(0) expects the Add above to have published a dynamic shortcut; an empty list would
        // throw IndexOutOfBoundsException.
        System.out.println("shortcuts: " + manager.getDynamicShortcuts().get(0).getId());
        // Creating the redirect activity with the shortcut's stored intent mimics a launcher
        // opening the shortcut on a tap.
        Robolectric.buildActivity(AppShortcutRedirectActivity.class, manager.getDynamicShortcuts().get(0).getIntent()).create();
        shortcuts.Remove("daily");
        System.out.println("shortcuts after remove: " + manager.getDynamicShortcuts().size());

        // Sets availability to 2 (available), the version code to 42 and the allowed types to [0],
        // which is a flexible update; this static state outlasts the call.
        UpdateStore.offerUpdate(42, 0);
        new AppUpdater(activity).requestUpdateInfo(new IOnRequestUpdateInfoComplete() {
            @Override
            public void onSuccess(UpdateInfo info) {
                System.out.println("update info: " + info.status + ", build " + info.buildTag);
            }

            @Override
            public void onFailure(ErrorInfo error) {
                System.out.println("update info failed: " + error.code + " " + error.description);
            }
        });

        new RequestBuilder(AuthClient.create(activity.getApplication())).fetchRecent("player-1", 10, 0)
                .onComplete(task -> System.out.println("games request: " + task.getResult()));

        ClientFactory.createDefault(activity).process(new ItemList(7, List.of(new Item(1), new Item(2))))
                .onComplete(task -> System.out.println("processed list: " + ((ItemList) task.getResult()).getItems().size() + " items"));
        // Looks the string up by its resource name, the same one that StringResources.anchorId
        // reaches through R.
        System.out.println("project id: " + new ResourceStringLookup(activity).getStringByName("game_services_project_id"));
    }
}
