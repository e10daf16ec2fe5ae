/*
 * Static Android helpers that post delayed work to the main thread and open a package's page
 * through a market link.
 */
package com.priterex.essentialkit.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class ApplicationUtil {

    // Runs the runnable on the main thread once the delay has passed.
    public static void fireAfterDelay(Runnable runnable, long delayMillis) {
        // A new Handler is made on each call and not kept, so a post cannot be cancelled
        // afterwards.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    // Opens the store page of the package.
    public static void openStorePage(Context context, String packageName) {
        // The market URI is opened by whichever app handles it; if no app does, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
