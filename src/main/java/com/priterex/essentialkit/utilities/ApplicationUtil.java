package com.priterex.essentialkit.utilities;

import android.os.Handler;
import android.os.Looper;

public class ApplicationUtil {

    // Runs the runnable on the main thread once the delay has passed.
    public static void fireAfterDelay(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
