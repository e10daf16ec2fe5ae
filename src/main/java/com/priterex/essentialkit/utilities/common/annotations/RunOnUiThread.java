package com.priterex.essentialkit.utilities.common.annotations;

// Marks a feature method that the engine calls on the UI thread.
public @interface RunOnUiThread {
}
