/*
 * Immutable error value that pairs an untyped code, such as an AppUpdaterErrorCode, with a
 * description.
 */
package com.priterex.essentialkit.utilities.common;

public class ErrorInfo {
    public final Object code;
    public final String description;

    public ErrorInfo(Object code, String description) {
        this.code = code;
        this.description = description;
    }
}
