/*
 * Activity that stores the identifier extra of its starting intent in AppShortcuts, starts the
 * app's own launch activity and then closes itself.
 */
package com.priterex.essentialkit.appshortcuts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// Target of every shortcut: records which shortcut was tapped, opens the app and finishes.
public class AppShortcutRedirectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recording happens before the app is started, so the identifier is in place when the app
        // comes up; an intent without the extra stores null.
        AppShortcuts.setLaunchedShortcut(getIntent().getStringExtra(AppShortcuts.IDENTIFIER_KEY));

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // A package without a launch activity gives null; then nothing is started and the activity
        // only finishes.
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        finish();
    }
}
