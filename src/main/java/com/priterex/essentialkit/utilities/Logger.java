/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.priterex.essentialkit.utilities;

import android.util.Log;

public class Logger {
    private static final String TAG = "EssentialKit";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
