/*
 * String helpers that check for null or empty and strip a file extension.
 */
package com.priterex.essentialkit.utilities;

public class StringUtil {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    // "icon.png" gives "icon"; a name without a dot is returned as it is.
    public static String getFileNameWithoutExtension(String fileName) {
        // Only the last dot counts: "a.b.png" gives "a.b", and ".png" gives an empty string; a
        // null name throws NullPointerException.
        int dotIndex = fileName.lastIndexOf('.');
        return dotIndex == -1 ? fileName : fileName.substring(0, dotIndex);
    }
}
